// Stand-in for the crypto library's text encoding of bytes: hex, handing on to Tink's.
package encoding;

import com.google.crypto.tink.subtle.Hex;

public final class TextCodec {
    private TextCodec() {
    }

    public static String encode(byte[] bytes) {
        return Hex.encode(bytes);
    }
}
