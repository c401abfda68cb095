/*
 * Provides two distinct mode markers, PRIMARY and SECONDARY, compared by identity.
 */
package app.crypto.keyset;

public final class ModeFlag {
    public static final ModeFlag PRIMARY = new ModeFlag();
    public static final ModeFlag SECONDARY = new ModeFlag();
}
