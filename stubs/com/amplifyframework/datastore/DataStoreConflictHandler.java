// Stand-in for the DataStore library's conflict handler and the conflict it is given.
package com.amplifyframework.datastore;

import com.amplifyframework.core.Consumer;

public interface DataStoreConflictHandler {
    void onConflictDetected(ConflictData conflictData, Consumer consumer);

    /** A detected conflict; only handed on here. */
    class ConflictData {
    }
}
