// Stand-in for the Flutter embedding's basic message channel: only its message handler, which
// receives a decoded message and a reply, and the reply, which sends one reply back to the Dart side.
package io.flutter.plugin.common;

public final class BasicMessageChannel<T> {
    public interface MessageHandler<T> {
        void onMessage(T message, Reply<T> reply);
    }

    public interface Reply<T> {
        void reply(T reply);
    }
}
