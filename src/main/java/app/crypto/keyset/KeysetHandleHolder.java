/*
 * Wraps a single keyset state handle that is fixed at construction.
 */
package app.crypto.keyset;

public final class KeysetHandleHolder {
    public final KeysetState handle;

    public KeysetHandleHolder(KeysetState keysetState) {
        this.handle = keysetState;
    }
}
