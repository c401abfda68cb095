// Stand-in for the crypto library's serialization registry state: its parsers are those Tink's global
// serialization registry holds.
package registry;

import com.google.crypto.tink.ProtoKeySerialization.OutputPrefixType;
import com.google.crypto.tink.ProtoParametersSerialization;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.shaded.protobuf.ByteString;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

public final class RegistrySnapshot {
    public final Parsers parsers = new Parsers();

    public static final class Parsers {
        /**
         * Asks Tink's global registry each call, so all snapshots agree; the library's snapshot
         * keeps a fixed parser map.
         */
        public boolean containsKey(ParserIndex index) {
            if (index.serializationClass != ProtoSerialization.class) {
                return false;
            }
            String typeUrl = new String(index.objectIdentifier.bytes.toByteArray(), StandardCharsets.US_ASCII);
            try {
                return MutableSerializationRegistry.globalInstance().hasParserForParameters(
                        ProtoParametersSerialization.create(typeUrl, OutputPrefixType.RAW, ByteString.EMPTY));
            } catch (GeneralSecurityException e) {
                return false;
            }
        }
    }
}
