// Stand-in for the crypto library's key management service client (Tink's KmsClient): only the
// support check that the client registry calls.
package app.crypto.keyset;

public interface RemoteKeyClient {
    /** True when this client handles the key URI. */
    boolean doesSupport(String keyUri);
}
