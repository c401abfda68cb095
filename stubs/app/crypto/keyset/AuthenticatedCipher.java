// Stand-in for the crypto library's AEAD primitive (Tink's Aead): encryption with associated data.
package app.crypto.keyset;

import java.security.GeneralSecurityException;

public interface AuthenticatedCipher {
    byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;

    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
