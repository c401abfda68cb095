// Stand-in for the SDK's keyboard event listener: records the call.
package com.instabug.library.util;

import android.app.Activity;

import recording.CallRecorder;

public class KeyboardEventListener {
    /** Keyboard visibility callback; no members are needed here. */
    public interface b_2 {
    }

    public static void b(KeyboardEventListener listener, Activity activity, b_2 callback) {
        CallRecorder.record("KeyboardEventListener.b", listener, activity, callback);
    }
}
