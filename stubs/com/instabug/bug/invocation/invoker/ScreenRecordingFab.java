// Stand-in for the SDK's screen recording button: the work behind handleActivity is unknown, so the call is recorded.
package com.instabug.bug.invocation.invoker;

import android.app.Activity;

import recording.CallRecorder;

public class ScreenRecordingFab {
    public static void handleActivity(ScreenRecordingFab fab, Activity activity) {
        CallRecorder.record("ScreenRecordingFab.handleActivity", fab, activity);
    }
}
