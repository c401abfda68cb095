// Stand-in for the shaded protobuf's ByteString (shortened name kept), holding the library's own.
package com.google.crypto.tink.shaded.protobuf;

public final class l_2 {
    public final ByteString bytes;

    public l_2(ByteString bytes) {
        this.bytes = bytes;
    }

    public static l_2 d(byte[] data, int offset, int length) {
        return new l_2(ByteString.copyFrom(data, offset, length));
    }

    public int size() {
        return bytes.size();
    }

    public byte[] k() {
        return bytes.toByteArray();
    }
}
