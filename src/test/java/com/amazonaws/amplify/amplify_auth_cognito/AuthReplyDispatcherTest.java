package com.amazonaws.amplify.amplify_auth_cognito;

import static recording.RecordedCalls.assertCalls;

import java.util.List;

import org.junit.Test;

import kotlin.jvm.functions.Function0;
import recording.CallRecorder;

/** Auth replies reach the handler their id picks. */
public class AuthReplyDispatcherTest {
    @Test
    public void eachIdReachesItsHandler() {
        Function0<Object> callback = () -> null;
        String[] handlers = {
            "NativeAuthPlugin.a", "NativeApiPlugin.a", "NativeApiPlugin.c", "NativeApiPlugin.b"
        };
        // Ids 0, 1 and 2, then one other id (the default handler).
        for (int id = 0; id <= 3; id++) {
            CallRecorder.clear();
            List<String> response = List.of("reply" + id);
            new AuthReplyDispatcher(callback, id).reply(response);
            assertCalls(new Object[] {handlers[id], response, callback});
        }
    }
}
