// Stand-in for the crypto library's immutable byte sequence, holding Tink's.
package bytes;

import com.google.crypto.tink.util.Bytes;

public final class ByteSequence {
    public final Bytes bytes;

    public ByteSequence(Bytes bytes) {
        this.bytes = bytes;
    }
}
