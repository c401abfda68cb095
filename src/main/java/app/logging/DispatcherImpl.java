/*
 * Passes each State given to accept on to a StateHolder seeded with StateDefaults.INITIAL and
 * StateProducers.DEFAULT; create wraps whatever State the holder's producer returns in a
 * ValueHolder snapshot.
 */
package app.logging;

import function.Producer;
import state.State;
import state.StateDefaults;

public final class DispatcherImpl implements Dispatcher {
    public final android.support.v4.media.StateHolder lifecycle = new android.support.v4.media.StateHolder(StateDefaults.INITIAL, StateProducers.DEFAULT);

    public final StateSnapshot create() {
        return new ValueHolder((State) ((Producer) lifecycle.producer).invoke());
    }

    @Override
    public final void accept(State value) {
        lifecycle.accept(value);
    }
}
