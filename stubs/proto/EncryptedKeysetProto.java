// Stand-in for the crypto library's EncryptedKeyset message, handing on to Tink's; the static setters
// write the message a builder (MessageBuilder) holds.
package proto;

import com.google.crypto.tink.proto.EncryptedKeyset;
import com.google.crypto.tink.proto.KeysetInfo;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.MessageBuilder;

import java.io.IOException;
import java.io.InputStream;

public final class EncryptedKeysetProto {
    private EncryptedKeyset message;

    private EncryptedKeysetProto(EncryptedKeyset message) {
        this.message = message;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new EncryptedKeysetProto(EncryptedKeyset.getDefaultInstance()));
    }

    public static EncryptedKeysetProto parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
        return new EncryptedKeysetProto(EncryptedKeyset.parseFrom(input, registry));
    }

    /**
     * Rebuilds the held message rather than setting the field in place as the generated message
     * does; later reads here see the value.
     */
    public static void setEncryptedKeyset(EncryptedKeysetProto proto, ByteString value) {
        proto.message = proto.message.toBuilder().setEncryptedKeyset(value).build();
    }

    public static void setKeysetInfo(EncryptedKeysetProto proto, KeysetInfo info) {
        proto.message = proto.message.toBuilder().setKeysetInfo(info).build();
    }

    public ByteString getEncryptedKeyset() {
        return message.getEncryptedKeyset();
    }

    public byte[] toByteArray() {
        return message.toByteArray();
    }
}
