// Stand-in for the DataStore plugin's hub event stream handler: records the hub event handed to it.
package com.amazonaws.amplify.amplify_datastore;

import com.amplifyframework.hub.HubEvent;

import recording.CallRecorder;

public class DataStoreHubEventStreamHandler {
    public static void a(DataStoreHubEventStreamHandler handler, HubEvent hubEvent) {
        CallRecorder.record("DataStoreHubEventStreamHandler.a", handler, hubEvent);
    }
}
