// Stand-in for a bundled state holder: holds one state; accept takes a new one through the
// holder's update rule, and producer is a producer of the state now held.
package android.support.v4.media;

import java.util.function.BinaryOperator;

import function.Producer;

public final class StateHolder {
    private Object state;
    private final BinaryOperator<Object> update;
    public final Object producer = (Producer<Object>) this::current;

    @SuppressWarnings("unchecked")
    public StateHolder(Object initial, BinaryOperator<?> update) {
        this.state = initial;
        this.update = (BinaryOperator<Object>) update;
    }

    private synchronized Object current() {
        return state;
    }

    public synchronized void accept(Object value) {
        state = update.apply(state, value);
    }
}
