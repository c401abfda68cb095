// Stand-in for the SDK's user-steps tracker (a_2): records the call.
package com.instabug.library.usersteps;

import android.app.Activity;

import com.instabug.library.interactionstracking.IBGUINode;

import recording.CallRecorder;

public class a_2 {
    public static void a(a_2 tracker, IBGUINode node, String message, Activity activity) {
        CallRecorder.record("usersteps.a_2.a", tracker, node, message, activity);
    }
}
