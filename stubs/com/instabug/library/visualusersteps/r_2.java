// Stand-in for the visual-user-steps helper r_2: records the call.
package com.instabug.library.visualusersteps;

import android.graphics.Bitmap;

import com.instabug.library.util.threading.SimpleCompletableFuture;

import java.lang.ref.WeakReference;

import recording.CallRecorder;

public class r_2 {
    public static void b(r_2 target, String name, Bitmap bitmap) {
        CallRecorder.record("r_2.b", target, name, bitmap);
    }

    public static void n(r_2 target, Parent parent, Bitmap bitmap, String text) {
        CallRecorder.record("r_2.n", target, parent, bitmap, text);
    }

    public static void m(r_2 target, WeakReference<?> reference, Parent parent, SimpleCompletableFuture<?> result) {
        CallRecorder.record("r_2.m", target, reference, parent, result);
    }
}
