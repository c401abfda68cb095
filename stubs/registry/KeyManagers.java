// Stand-in for the crypto library's key manager registry, handing on to Tink's; the primitives Tink's
// managers make go by the names the keyset code gives them.
package registry;

import app.crypto.keyset.AuthenticatedCipher;
import app.crypto.keyset.CipherOperation;
import app.crypto.keyset.DeterministicCipher;
import app.crypto.keyset.HybridDecrypter;
import app.crypto.keyset.HybridEncrypter;
import app.crypto.keyset.Signer;
import app.crypto.keyset.StreamingCipher;
import app.crypto.keyset.Verifier;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.HybridDecrypt;
import com.google.crypto.tink.HybridEncrypt;
import com.google.crypto.tink.KeyManager;
import com.google.crypto.tink.Mac;
import com.google.crypto.tink.ProtoKeySerialization.KeyMaterialType;
import com.google.crypto.tink.PublicKeySign;
import com.google.crypto.tink.PublicKeyVerify;
import com.google.crypto.tink.StreamingAead;
import com.google.crypto.tink.internal.KeyManagerRegistry;
import com.google.crypto.tink.prf.Prf;

import prf.PseudoRandomFunction;

import java.security.GeneralSecurityException;

public final class KeyManagers {
    public static final KeyManagers GLOBAL = new KeyManagers();

    // Tink's primitive, its name here, and the key material its keys hold.
    private static final Object[][] PRIMITIVES = {
        {Aead.class, AuthenticatedCipher.class, KeyMaterialType.SYMMETRIC},
        {DeterministicAead.class, DeterministicCipher.class, KeyMaterialType.SYMMETRIC},
        {StreamingAead.class, StreamingCipher.class, KeyMaterialType.SYMMETRIC},
        {HybridEncrypt.class, HybridEncrypter.class, KeyMaterialType.ASYMMETRIC_PUBLIC},
        {HybridDecrypt.class, HybridDecrypter.class, KeyMaterialType.ASYMMETRIC_PRIVATE},
        {Mac.class, CipherOperation.class, KeyMaterialType.SYMMETRIC},
        {Prf.class, PseudoRandomFunction.class, KeyMaterialType.SYMMETRIC},
        {PublicKeySign.class, Signer.class, KeyMaterialType.ASYMMETRIC_PRIVATE},
        {PublicKeyVerify.class, Verifier.class, KeyMaterialType.ASYMMETRIC_PUBLIC},
    };

    public KeyManagerEntry lookup(String typeUrl) throws GeneralSecurityException {
        KeyManager<?> manager = KeyManagerRegistry.globalInstance().getUntypedKeyManager(typeUrl);
        Object[] row = row(manager.getPrimitiveClass(), 0);
        return new KeyManagerEntry((Class<?>) row[1], manager.getKeyType(), (KeyMaterialType) row[2]);
    }

    // The row holding cls in the given column; a primitive with no other name goes by Tink's.
    static Object[] row(Class<?> cls, int column) {
        for (Object[] row : PRIMITIVES) {
            if (row[column] == cls) {
                return row;
            }
        }
        return new Object[] {cls, cls, KeyMaterialType.UNKNOWN_KEYMATERIAL};
    }
}
