// Stand-in for the Flutter embedding's messenger between Dart and the host: keeps one handler per
// channel name and delivers a message sent on a channel to it. Messages pass as objects (no codec).
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

import m6.b_2;
import m6.c_2;

public class BinaryMessenger {
    private final Map<String, b_2> handlers = new HashMap<>();

    /** A null handler removes the channel's handler. */
    public synchronized void setMessageHandler(String channel, b_2 handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** The Dart side's send: a channel without a handler answers null, as Flutter does. */
    public void send(String channel, Object message, c_2 reply) {
        b_2 handler;
        synchronized (this) {
            handler = handlers.get(channel);
        }
        if (handler == null) {
            reply.reply(null);
        } else {
            handler.a(message, reply);
        }
    }
}
