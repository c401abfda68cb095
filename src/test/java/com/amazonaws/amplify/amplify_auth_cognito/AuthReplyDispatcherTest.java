package com.amazonaws.amplify.amplify_auth_cognito;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import B7.a_2;
import recording.CallRecorder;

/** Auth replies reach the handler their id picks (J23). */
public class AuthReplyDispatcherTest {
    @Test
    public void eachIdReachesItsHandler() {
        a_2 callback = () -> null;
        String[] handlers = {
            "NativeAuthPlugin.a", "NativeApiPlugin.a", "NativeApiPlugin.c", "NativeApiPlugin.b"
        };
        for (int id = -1; id <= 4; id++) {
            CallRecorder.clear();
            List<String> response = List.of("reply" + id);
            new AuthReplyDispatcher(callback, id).reply(response);
            String handler = handlers[id < 0 ? 3 : Math.min(id, 3)];
            assertEquals(List.of(handler + List.of(response, callback)).toString(),
                    CallRecorder.calls().toString());
        }
    }
}
