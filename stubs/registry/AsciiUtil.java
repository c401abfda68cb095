// Stand-in for the crypto library's printable-ASCII helper, handing on to Tink's.
package registry;

import bytes.ByteSequence;

import com.google.crypto.tink.internal.Util;

public final class AsciiUtil {
    private AsciiUtil() {
    }

    public static ByteSequence toBytes(String text) {
        return new ByteSequence(Util.toBytesFromPrintableAscii(text));
    }
}
