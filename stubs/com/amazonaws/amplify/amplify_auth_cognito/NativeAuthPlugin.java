// Stand-in for the auth plugin's native side: records the reply handed to it.
package com.amazonaws.amplify.amplify_auth_cognito;

import kotlin.jvm.functions.Function0;
import recording.CallRecorder;

public final class NativeAuthPlugin {
    private NativeAuthPlugin() {
    }

    public static void a(Object response, Function0<Object> callback) {
        CallRecorder.record("NativeAuthPlugin.a", response, callback);
    }
}
