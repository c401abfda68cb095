// Stand-in for the crypto library's hybrid decryption primitive (Tink's HybridDecrypt); no member of it is called here.
package app.crypto.keyset;

public interface HybridDecrypter {
}
