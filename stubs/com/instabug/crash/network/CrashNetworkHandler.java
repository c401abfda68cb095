// Stand-in for the SDK's crash network handler: the work behind handleCrash is unknown, so the call is recorded.
package com.instabug.crash.network;

import com.instabug.crash.models.CrashModel;

import recording.CallRecorder;

public class CrashNetworkHandler {
    public static void handleCrash(CrashNetworkHandler handler, CrashModel crash) {
        CallRecorder.record("CrashNetworkHandler.handleCrash", handler, crash);
    }
}
