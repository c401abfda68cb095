package app.logging;

import function.Producer;
import state.State;
import state.StateDefaults;

public final class DispatcherImpl implements Dispatcher {
    public final android.support.v4.media.b_2 lifecycle = new android.support.v4.media.b_2(StateDefaults.INITIAL, StateProducers.DEFAULT);

    /**
     * Each call builds a new ValueHolder. The casts throw ClassCastException if the field is not a
     * Producer or its result is not a State.
     */
    public final StateSnapshot create() {
        return new app.logging.ValueHolder((State) ((Producer) lifecycle.h).invoke());
    }

    @Override
    public final void accept(State value) {
        lifecycle.g(value);
    }
}
