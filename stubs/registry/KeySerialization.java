// Stand-in for the crypto library's key serialization factory, handing on to Tink's.
package registry;

import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.ProtoKeySerialization.KeyMaterialType;
import com.google.crypto.tink.shaded.protobuf.ByteString;

import proto.KeyPrefixType;

import java.security.GeneralSecurityException;

public final class KeySerialization {
    private KeySerialization() {
    }

    public static ProtoKeySerialization create(String typeUrl, ByteString value, KeyMaterialType keyMaterialType,
            KeyPrefixType prefixType, Integer idRequirement) throws GeneralSecurityException {
        return ProtoKeySerialization.create(typeUrl, value, keyMaterialType, prefixType.tink, idRequirement);
    }
}
