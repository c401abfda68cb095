/*
 * Stateless conflict handler that hands every detected conflict, together with its consumer,
 * unchanged to the static method AmplifyDataStorePlugin.z.
 */
package com.amazonaws.amplify.amplify_datastore;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.datastore.DataStoreConflictHandler;

public final class DataStoreConflictDispatcher implements DataStoreConflictHandler {
    @Override // com.amplifyframework.datastore.DataStoreConflictHandler
    public final void onConflictDetected(DataStoreConflictHandler.ConflictData conflictData, Consumer consumer) {
        AmplifyDataStorePlugin.z(conflictData, consumer);
    }
}
