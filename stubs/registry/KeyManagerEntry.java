// Stand-in for the crypto library's registered key manager: its type URL, the primitive it makes and
// its key material type.
package registry;

import com.google.crypto.tink.ProtoKeySerialization.KeyMaterialType;

public final class KeyManagerEntry {
    public final Class<?> primitiveClass;
    public final String typeUrl;
    public final KeyMaterialType keyMaterialType;

    public KeyManagerEntry(Class<?> primitiveClass, String typeUrl, KeyMaterialType keyMaterialType) {
        this.primitiveClass = primitiveClass;
        this.typeUrl = typeUrl;
        this.keyMaterialType = keyMaterialType;
    }
}
