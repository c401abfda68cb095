/*
 * Declares two byte-array operations: checking data against expected bytes, and turning input
 * bytes into output bytes.
 */
package app.crypto.keyset;

import java.security.GeneralSecurityException;

public interface CipherOperation {
    void verify(byte[] expected, byte[] data) throws GeneralSecurityException;

    byte[] transform(byte[] data) throws GeneralSecurityException;
}
