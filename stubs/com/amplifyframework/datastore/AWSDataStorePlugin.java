// Stand-in for the DataStore library's plugin: records the hub event it is handed.
package com.amplifyframework.datastore;

import com.amplifyframework.hub.HubEvent;

import recording.CallRecorder;

public class AWSDataStorePlugin {
    public static void z(AWSDataStorePlugin plugin, HubEvent hubEvent) {
        CallRecorder.record("AWSDataStorePlugin.z", plugin, hubEvent);
    }
}
