// Stand-in for the crypto library's KeyTemplate message, handing on to Tink's.
package proto;

import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyTemplateProto {
    public final KeyTemplate message;

    public KeyTemplateProto(KeyTemplate message) {
        this.message = message;
    }

    public static KeyTemplateProto parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new KeyTemplateProto(KeyTemplate.parseFrom(bytes, registry));
    }

    public String getTypeUrl() {
        return message.getTypeUrl();
    }

    public byte[] toByteArray() {
        return message.toByteArray();
    }
}
