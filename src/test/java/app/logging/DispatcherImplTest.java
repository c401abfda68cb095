/*
 * Checks that DispatcherImpl.create wraps the last accepted State in a ValueHolder, the same
 * object, and StateDefaults.INITIAL before any is accepted.
 */
package app.logging;

import static org.junit.Assert.assertSame;

import org.junit.Test;

import state.State;
import state.StateDefaults;

public class DispatcherImplTest {
    @Test
    public void createSnapshotsTheLastAcceptedState() {
        DispatcherImpl dispatcher = new DispatcherImpl();
        assertSame(StateDefaults.INITIAL, ((ValueHolder) dispatcher.create()).value);
        State state = new State();
        dispatcher.accept(state);
        assertSame(state, ((ValueHolder) dispatcher.create()).value);
    }
}
