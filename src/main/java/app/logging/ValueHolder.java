/*
 * Immutable snapshot holding one State value, fixed at construction.
 */
package app.logging;

import state.State;

public final class ValueHolder implements StateSnapshot {
    public final State value;

    public ValueHolder(State value) {
        this.value = value;
    }
}
