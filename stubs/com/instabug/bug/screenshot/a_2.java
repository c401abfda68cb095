// Stand-in for the crash SDK's screenshot queue (shortened name kept): records the deferred call.
package com.instabug.bug.screenshot;

import kotlin.jvm.functions.Function0;

import android.app.Activity;

import java.util.List;

import recording.CallRecorder;

public class a_2 {
    public static void f(a_2 queue, List<?> tasks, Activity activity, Function0<Object> callback) {
        CallRecorder.record("screenshot.a_2.f", queue, tasks, activity, callback);
    }
}
