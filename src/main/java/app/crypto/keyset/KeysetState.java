/*
 * Abstract keyset state whose subclasses report through isReady whether they are ready.
 */
package app.crypto.keyset;

abstract public class KeysetState {
    public abstract boolean isReady();
}
