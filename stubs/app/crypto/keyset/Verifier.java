// Stand-in for the crypto library's signature verifying primitive (Tink's PublicKeyVerify); no member of it is called here.
package app.crypto.keyset;

public interface Verifier {
}
