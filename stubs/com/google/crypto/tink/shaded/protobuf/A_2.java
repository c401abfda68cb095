// Stand-in for the shaded protobuf's message builder (shortened name kept): c is the message being
// built, which the message's own static setters write.
package com.google.crypto.tink.shaded.protobuf;

public final class A_2 {
    public Object c;

    public A_2(Object message) {
        this.c = message;
    }

    // Readies c for a write; the stand-in messages are written in place, so there is nothing to copy.
    public void e() {
    }

    public Object b() {
        return c;
    }
}
