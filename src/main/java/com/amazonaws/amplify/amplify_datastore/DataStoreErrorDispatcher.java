/*
 * Adapts a plugin instance to DataStoreErrorHandler: each error is cast to DataStoreException and
 * passed, with the stored plugin, to one of two static plugin methods chosen by classId.
 */
package com.amazonaws.amplify.amplify_datastore;

import com.amplifyframework.datastore.DataStoreErrorHandler;
import com.amplifyframework.datastore.DataStoreException;

public final class DataStoreErrorDispatcher implements DataStoreErrorHandler {
    public final int classId;
    public final AmplifyDataStorePlugin plugin;

    /**
     * classId 0 selects L, and any other value, such as 1 or -1, selects r.
     */
    public DataStoreErrorDispatcher(AmplifyDataStorePlugin amplifyDataStorePlugin, int classId) {
        this.classId = classId;
        this.plugin = amplifyDataStorePlugin;
    }

    @Override // com.amplifyframework.datastore.DataStoreErrorHandler
    public final void accept(Object value) {
        AmplifyDataStorePlugin amplifyDataStorePlugin = this.plugin;
        // The cast runs before the switch, so a value that is not a DataStoreException throws
        // ClassCastException whatever the id, while null passes through.
        DataStoreException dataStoreException = (DataStoreException) value;
        switch (classId) {
            case 0:
                AmplifyDataStorePlugin.L(amplifyDataStorePlugin, dataStoreException);
                return;
            default:
                AmplifyDataStorePlugin.r(amplifyDataStorePlugin, dataStoreException);
                return;
        }
    }
}
