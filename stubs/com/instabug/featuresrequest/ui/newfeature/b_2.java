// Stand-in for the feature-request screen's obfuscated fragment b_2: records the listener calls.
package com.instabug.featuresrequest.ui.newfeature;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import recording.CallRecorder;

public class b_2 {
    public static void M0(Activity activity, DialogInterface dialog, int which) {
        CallRecorder.record("b_2.M0", activity, dialog, which);
    }

    public static void O0(b_2 target, View view, boolean hasFocus) {
        CallRecorder.record("b_2.O0", target, view, hasFocus);
    }

    public static void L0(b_2 target, View view, boolean hasFocus) {
        CallRecorder.record("b_2.L0", target, view, hasFocus);
    }

    public static void Q0(b_2 target, View view, boolean hasFocus) {
        CallRecorder.record("b_2.Q0", target, view, hasFocus);
    }

    public static void N0(b_2 target) {
        CallRecorder.record("b_2.N0", target);
    }
}
