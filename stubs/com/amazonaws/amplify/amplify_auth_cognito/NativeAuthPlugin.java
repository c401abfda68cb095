// Stand-in for the auth plugin's native side: records the reply handed to it.
package com.amazonaws.amplify.amplify_auth_cognito;

import B7.a_2;
import recording.CallRecorder;

public final class NativeAuthPlugin {
    private NativeAuthPlugin() {
    }

    public static void a(Object response, a_2 callback) {
        CallRecorder.record("NativeAuthPlugin.a", response, callback);
    }
}
