// Stand-in for the crypto library's KeyData message, handing on to Tink's.
package proto;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.ByteString;

public final class KeyDataProto {
    public final KeyData message;

    public KeyDataProto(KeyData message) {
        this.message = message;
    }

    public String getTypeUrl() {
        return message.getTypeUrl();
    }

    public ByteString getValue() {
        return message.getValue();
    }
}
