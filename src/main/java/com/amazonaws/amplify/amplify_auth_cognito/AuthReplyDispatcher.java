package com.amazonaws.amplify.amplify_auth_cognito;

import com.amazonaws.amplify.amplify_datastore.pigeons.NativeApiPlugin;

import kotlin.jvm.functions.Function0;
import io.flutter.plugin.common.BasicMessageChannel;

/**
 * Routes one reply to a static handler chosen by classId. Each case returns at once, so
 * exactly one handler runs. Any id other than 0, 1 or 2 falls through to NativeApiPlugin.b.
 */
public final class AuthReplyDispatcher implements BasicMessageChannel.Reply<Object> {
    public final int classId;
    public final Function0<Object> callback;

    public AuthReplyDispatcher(Function0<Object> replyCallback, int classId) {
        this.classId = classId;
        this.callback = replyCallback;
    }

    @Override // BasicMessageChannel.Reply
    public final void reply(Object response) {
        Function0<Object> replyCallback = this.callback;
        switch (classId) {
            case 0:
                NativeAuthPlugin.a(response, replyCallback);
                return;
            case 1:
                NativeApiPlugin.a(response, replyCallback);
                return;
            case 2:
                NativeApiPlugin.c(response, replyCallback);
                return;
            default:
                NativeApiPlugin.b(response, replyCallback);
                return;
        }
    }
}
