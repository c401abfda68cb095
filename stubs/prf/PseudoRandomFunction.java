// Stand-in for the crypto library's PRF primitive (Tink's Prf); no member of it is called here.
package prf;

public interface PseudoRandomFunction {
}
