// Stand-in for the crypto library's deterministic AEAD primitive (Tink's DeterministicAead); no member of it is called here.
package app.crypto.keyset;

public interface DeterministicCipher {
}
