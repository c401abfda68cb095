// Stand-in for a shortened state holder (name kept): holds one state; g accepts a new one through the
// holder's update rule, and h is a producer of the state now held.
package android.support.v4.media;

import java.util.function.BinaryOperator;

import function.Producer;

public final class b_2 {
    private Object state;
    private final BinaryOperator<Object> update;
    public final Object h = (Producer<Object>) this::current;

    @SuppressWarnings("unchecked")
    public b_2(Object initial, BinaryOperator<?> update) {
        this.state = initial;
        this.update = (BinaryOperator<Object>) update;
    }

    private synchronized Object current() {
        return state;
    }

    public synchronized void g(Object value) {
        state = update.apply(state, value);
    }
}
