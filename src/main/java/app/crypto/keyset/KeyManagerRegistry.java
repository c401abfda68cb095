/*
 * Builds a primitive object from serialized key data. It finds the key manager entry registered
 * for the key's type URL, checks that the entry produces the requested primitive class, then
 * parses the key and asks the global primitive registry for the primitive.
 */
package app.crypto.keyset;

import com.google.crypto.tink.shaded.protobuf.ByteString;

import java.util.concurrent.ConcurrentHashMap;

import prf.PseudoRandomFunction;

import proto.KeyDataProto;
import proto.KeyPrefixType;

import registry.KeyManagerEntry;
import registry.KeyManagers;
import registry.KeySerialization;
import registry.MutableRegistry;
import registry.PrimitiveRegistry;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashSet;
import java.util.logging.Logger;

public abstract class KeyManagerRegistry {
    public static final int DEFAULT_VERSION = 0;

    static {
        Logger.getLogger(KeyManagerRegistry.class.getName());
        new ConcurrentHashMap<>();
        HashSet hashSet = new HashSet<>();
        hashSet.add(AuthenticatedCipher.class);
        hashSet.add(DeterministicCipher.class);
        hashSet.add(StreamingCipher.class);
        hashSet.add(HybridEncrypter.class);
        hashSet.add(HybridDecrypter.class);
        hashSet.add(CipherOperation.class);
        hashSet.add(PseudoRandomFunction.class);
        hashSet.add(Signer.class);
        hashSet.add(Verifier.class);
        Collections.unmodifiableSet(hashSet);
    }

    /**
     * The class check is exact equality, so asking for a supertype or subtype of the entry's
     * primitive class is rejected with a GeneralSecurityException before any key is parsed.
     */
    public static Object createPrimitive(KeyDataProto keyData, Class<?> cls) throws GeneralSecurityException {
        String keyType = keyData.getTypeUrl();
        ByteString value = keyData.getValue();
        KeyManagerEntry entry = KeyManagers.GLOBAL.lookup(keyType);
        if (!entry.primitiveClass.equals(cls)) {
            throw new GeneralSecurityException("Primitive type " + cls.getName() + " not supported by key manager of type " + String.valueOf(KeyManagerEntry.class) + ", which only supports: " + entry.primitiveClass);
        }
        // The key value is wrapped as a RAW-prefix serialization with a null id and parsed into a
        // key object by the mutable registry; that key is then turned into a primitive of the
        // entry's class.
        return PrimitiveRegistry.GLOBAL.getPrimitive(MutableRegistry.GLOBAL.parseKey(KeySerialization.create(entry.typeUrl, value, entry.keyMaterialType, KeyPrefixType.RAW, null)), entry.primitiveClass);
    }

}
