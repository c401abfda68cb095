/*
 * Pairs a KeysetUtil key with an integer id and returns both through the KeyEntry getters; both
 * fields are set once at construction.
 */
package app.crypto.keyset;

import registry.KeyEntry;

public final class KeyInfo implements KeyEntry {
    public final KeysetUtil key;
    public final int id;

    public KeyInfo(KeysetUtil keysetUtil, KeyState keyState, int id, boolean flag) {
        this.key = keysetUtil;
        this.id = id;
    }

    @Override
    public KeysetUtil getKey() {
        return key;
    }

    @Override
    public int getId() {
        return id;
    }
}
