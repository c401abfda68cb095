package app.internal;

/**
 * The lock shared by the app's settings holders.
 */
public final class Locks {
    public static final Object LOCK = new Object();

    private Locks() {
    }
}
