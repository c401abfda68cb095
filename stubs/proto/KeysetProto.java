// Stand-in for the crypto library's Keyset message, handing on to Tink's.
package proto;

import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.L_2;
import com.google.crypto.tink.shaded.protobuf.s_2;

public final class KeysetProto {
    public final Keyset message;

    public KeysetProto(Keyset message) {
        this.message = message;
    }

    public static KeysetProto parseFrom(byte[] bytes, s_2 registry) throws L_2 {
        try {
            return new KeysetProto(Keyset.parseFrom(bytes, registry.registry));
        } catch (InvalidProtocolBufferException e) {
            throw new L_2(e);
        }
    }

    public int getKeyCount() {
        return message.getKeyCount();
    }

    public byte[] e() {
        return message.toByteArray();
    }
}
