/*
 * Supplies a data object together with its callback.
 */
package app.logging;

import callback.Callback;

public interface DataProvider {

    Object getData();

    Callback getCallback();
}
