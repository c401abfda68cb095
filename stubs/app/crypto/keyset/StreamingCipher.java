// Stand-in for the crypto library's streaming AEAD primitive (Tink's StreamingAead); no member of it is called here.
package app.crypto.keyset;

public interface StreamingCipher {
}
