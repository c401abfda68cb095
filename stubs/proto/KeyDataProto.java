// Stand-in for the crypto library's KeyData message, handing on to Tink's.
package proto;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.l_2;

public final class KeyDataProto {
    public final KeyData message;

    public KeyDataProto(KeyData message) {
        this.message = message;
    }

    public String getTypeUrl() {
        return message.getTypeUrl();
    }

    public l_2 getValue() {
        return new l_2(message.getValue());
    }
}
