// Stand-in for the plugins' generated native API: records each reply handed to it.
package com.amazonaws.amplify.amplify_datastore.pigeons;

import kotlin.jvm.functions.Function0;
import recording.CallRecorder;

public final class NativeApiPlugin {
    private NativeApiPlugin() {
    }

    public static void a(Object response, Function0<Object> callback) {
        CallRecorder.record("NativeApiPlugin.a", response, callback);
    }

    public static void b(Object response, Function0<Object> callback) {
        CallRecorder.record("NativeApiPlugin.b", response, callback);
    }

    public static void c(Object response, Function0<Object> callback) {
        CallRecorder.record("NativeApiPlugin.c", response, callback);
    }
}
