// Stand-in for the crypto library's key serialization factory, handing on to Tink's.
package registry;

import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.ProtoKeySerialization.KeyMaterialType;
import com.google.crypto.tink.shaded.protobuf.l_2;

import proto.KeyPrefixType;

import java.security.GeneralSecurityException;

public final class KeySerialization {
    private KeySerialization() {
    }

    public static ProtoKeySerialization create(String typeUrl, l_2 value, KeyMaterialType keyMaterialType,
            KeyPrefixType prefixType, Integer idRequirement) throws GeneralSecurityException {
        return ProtoKeySerialization.create(typeUrl, value.bytes, keyMaterialType, prefixType.tink, idRequirement);
    }
}
