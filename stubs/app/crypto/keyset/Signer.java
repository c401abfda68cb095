// Stand-in for the crypto library's signing primitive (Tink's PublicKeySign); no member of it is called here.
package app.crypto.keyset;

public interface Signer {
}
