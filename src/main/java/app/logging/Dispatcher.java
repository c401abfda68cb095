/*
 * Accepts State values pushed to it one at a time.
 */
package app.logging;

import state.State;

public interface Dispatcher {
    void accept(State value);
}
