/*
 * Holds a keyset handle plus mutable build state; initialized starts false, and listener and
 * pending start null.
 */
package app.crypto.keyset;

import entry.PendingEntry;

public final class KeysetBuilder {
    public final KeysetState handle;
    public boolean initialized;
    public ModeFlag listener = null;
    public PendingEntry pending = null;

    public KeysetBuilder(KeysetState handle) {
        this.handle = handle;
    }
}
