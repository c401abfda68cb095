/*
 * The mode with no flag bits, printed as Default; every mode includes it, because x & 0 is always
 * 0.
 */
package app.logging;

public final class DefaultMode extends LogMode {
    public static final DefaultMode INSTANCE = new DefaultMode(0);

    public DefaultMode(int i) {
        super(i);
    }

    @Override
    public final String toString() {
        return "Default";
    }
}
