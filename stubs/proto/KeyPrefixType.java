// Stand-in for the crypto library's output prefix types, each with Tink's own.
package proto;

import com.google.crypto.tink.ProtoKeySerialization.OutputPrefixType;

public enum KeyPrefixType {
    TINK(OutputPrefixType.TINK),
    LEGACY(OutputPrefixType.LEGACY),
    RAW(OutputPrefixType.RAW),
    CRUNCHY(OutputPrefixType.CRUNCHY);

    public final OutputPrefixType tink;

    KeyPrefixType(OutputPrefixType tink) {
        this.tink = tink;
    }
}
