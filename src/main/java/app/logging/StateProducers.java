package app.logging;

import java.util.function.BinaryOperator;

import state.State;

/**
 * Rules by which a state holder produces its next State from the one it holds and the one accepted.
 */
public final class StateProducers {
    /** The accepted State replaces the one held. */
    public static final BinaryOperator<State> DEFAULT = (held, accepted) -> accepted;

    private StateProducers() {
    }
}
