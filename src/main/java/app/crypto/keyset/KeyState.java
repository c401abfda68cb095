/*
 * Labels key lifecycle states through three shared constants; equality is object identity, so a
 * newly built KeyState("ENABLED") does not equal ENABLED.
 */
package app.crypto.keyset;

public final class KeyState {
    public final String label;
    public static final KeyState ENABLED = new KeyState("ENABLED");
    public static final KeyState DISABLED = new KeyState("DISABLED");
    public static final KeyState DESTROYED = new KeyState("DESTROYED");

    public KeyState(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return label;
    }
}
