package state;

/**
 * The State a holder starts from.
 */
public final class StateDefaults {
    public static final State INITIAL = new State();

    private StateDefaults() {
    }
}
