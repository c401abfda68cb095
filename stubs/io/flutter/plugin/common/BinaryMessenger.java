// Stand-in for the Flutter embedding's messenger between Dart and the host: keeps one handler per
// channel name and delivers a message sent on a channel to it. Messages pass as objects (no codec).
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

public class BinaryMessenger {
    private final Map<String, BasicMessageChannel.MessageHandler<Object>> handlers = new HashMap<>();

    /** A null handler removes the channel's handler. */
    public synchronized void setMessageHandler(String channel, BasicMessageChannel.MessageHandler<Object> handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** The Dart side's send: a channel without a handler answers null, as Flutter does. */
    public void send(String channel, Object message, BasicMessageChannel.Reply<Object> reply) {
        BasicMessageChannel.MessageHandler<Object> handler;
        synchronized (this) {
            handler = handlers.get(channel);
        }
        if (handler == null) {
            reply.reply(null);
        } else {
            handler.onMessage(message, reply);
        }
    }
}
