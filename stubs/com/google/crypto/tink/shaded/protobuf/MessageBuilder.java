// Stand-in for the shaded protobuf's message builder (GeneratedMessageLite.Builder, whose instance and
// copyOnWrite are protected): instance is the message being built, which the message's own static
// setters write.
package com.google.crypto.tink.shaded.protobuf;

public final class MessageBuilder {
    public Object instance;

    public MessageBuilder(Object message) {
        this.instance = message;
    }

    // Readies instance for a write; the stand-in messages are written in place, so there is nothing
    // to copy.
    public void copyOnWrite() {
    }

    public Object build() {
        return instance;
    }
}
