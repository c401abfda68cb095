// Stand-in for the crypto library's KeyTemplate message, handing on to Tink's.
package proto;

import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.L_2;
import com.google.crypto.tink.shaded.protobuf.s_2;

public final class KeyTemplateProto {
    public final KeyTemplate message;

    public KeyTemplateProto(KeyTemplate message) {
        this.message = message;
    }

    public static KeyTemplateProto parseFrom(byte[] bytes, s_2 registry) throws L_2 {
        try {
            return new KeyTemplateProto(KeyTemplate.parseFrom(bytes, registry.registry));
        } catch (InvalidProtocolBufferException e) {
            throw new L_2(e);
        }
    }

    public String getTypeUrl() {
        return message.getTypeUrl();
    }

    public byte[] e() {
        return message.toByteArray();
    }
}
