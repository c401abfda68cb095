// Stand-in for the crypto library's Keyset message, handing on to Tink's.
package proto;

import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeysetProto {
    public final Keyset message;

    public KeysetProto(Keyset message) {
        this.message = message;
    }

    public static KeysetProto parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new KeysetProto(Keyset.parseFrom(bytes, registry));
    }

    public int getKeyCount() {
        return message.getKeyCount();
    }

    public byte[] toByteArray() {
        return message.toByteArray();
    }
}
