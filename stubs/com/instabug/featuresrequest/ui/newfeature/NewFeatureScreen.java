// Stand-in for the feature-request screen NewFeatureScreen (shortened method names kept): records the listener calls.
package com.instabug.featuresrequest.ui.newfeature;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import recording.CallRecorder;

public class NewFeatureScreen {
    public static void M0(Activity activity, DialogInterface dialog, int which) {
        CallRecorder.record("NewFeatureScreen.M0", activity, dialog, which);
    }

    public static void O0(NewFeatureScreen target, View view, boolean hasFocus) {
        CallRecorder.record("NewFeatureScreen.O0", target, view, hasFocus);
    }

    public static void L0(NewFeatureScreen target, View view, boolean hasFocus) {
        CallRecorder.record("NewFeatureScreen.L0", target, view, hasFocus);
    }

    public static void Q0(NewFeatureScreen target, View view, boolean hasFocus) {
        CallRecorder.record("NewFeatureScreen.Q0", target, view, hasFocus);
    }

    public static void N0(NewFeatureScreen target) {
        CallRecorder.record("NewFeatureScreen.N0", target);
    }
}
