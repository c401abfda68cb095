// Stand-in for a helper of the DataStore plugin's hub event stream handler: records the event
// handed on.
package com.amazonaws.amplify.amplify_datastore;

import java.util.Map;

import recording.CallRecorder;

public final class DataStoreHubEventStreamHandler$1 {
    private DataStoreHubEventStreamHandler$1() {
    }

    public static void b(DataStoreHubEventStreamHandler handler, Map event) {
        CallRecorder.record("DataStoreHubEventStreamHandler$1.b", handler, event);
    }
}
