// Stand-in for the crash SDK's user callback told when a crash report was sent.
package com.instabug.crash;

import com.instabug.crash.models.CrashMetadata;

public interface OnCrashSentCallback {
    void onCrashSent(CrashMetadata crashMetadata);
}
