// Stand-in for the crash SDK's status bar helper: records the call.
package com.instabug.library.util;

import android.app.Activity;

import recording.CallRecorder;

public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    public static void setStatusBarForDialog(Activity activity) {
        CallRecorder.record("StatusBarUtils.setStatusBarForDialog", activity);
    }
}
