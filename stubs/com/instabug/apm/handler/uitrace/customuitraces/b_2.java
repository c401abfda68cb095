// Stand-in for the APM custom UI trace handler (b_2): records the call.
package com.instabug.apm.handler.uitrace.customuitraces;

import android.app.Activity;
import android.os.Looper;

import recording.CallRecorder;

public class b_2 {
    public static void a(b_2 handler, String screenName, Activity activity, Looper looper) {
        CallRecorder.record("customuitraces.b_2.a", handler, screenName, activity, looper);
    }
}
