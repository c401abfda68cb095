// Stand-in for the visual-user-steps helper r_2: records the call.
package com.instabug.library.visualusersteps;

import android.graphics.Bitmap;

import recording.CallRecorder;

public class r_2 {
    public static void b(r_2 target, String name, Bitmap bitmap) {
        CallRecorder.record("r_2.b", target, name, bitmap);
    }
}
