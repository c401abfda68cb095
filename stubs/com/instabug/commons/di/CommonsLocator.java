// Stand-in for the crash SDK's commons locator: holds the user's crash-sent callback.
package com.instabug.commons.di;

import com.instabug.crash.OnCrashSentCallback;

public final class CommonsLocator {
    private static volatile OnCrashSentCallback userCrashMetadataCallback;

    private CommonsLocator() {
    }

    public static OnCrashSentCallback getUserCrashMetadataCallback() {
        return userCrashMetadataCallback;
    }

    public static void setUserCrashMetadataCallback(OnCrashSentCallback callback) {
        userCrashMetadataCallback = callback;
    }
}
