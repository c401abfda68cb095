// Stand-in for the SDK's screen loading handler: the work behind handleActivity is unknown, so the call is recorded.
package com.instabug.apm.screenloading.handler;

import android.app.Activity;

import recording.CallRecorder;

public class ScreenLoadingHandler {
    public static void handleActivity(ScreenLoadingHandler handler, Activity activity) {
        CallRecorder.record("ScreenLoadingHandler.handleActivity", handler, activity);
    }
}
