// Stand-in for the crypto library's hybrid encryption primitive (Tink's HybridEncrypt); no member of it is called here.
package app.crypto.keyset;

public interface HybridEncrypter {
}
