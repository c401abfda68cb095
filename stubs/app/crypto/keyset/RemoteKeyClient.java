// Stand-in for the crypto library's key management service client (Tink's KmsClient); no member of it is called here.
package app.crypto.keyset;

public interface RemoteKeyClient {
}
