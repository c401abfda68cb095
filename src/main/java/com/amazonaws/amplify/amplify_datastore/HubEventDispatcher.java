package com.amazonaws.amplify.amplify_datastore;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.datastore.AWSDataStorePlugin;
import com.amplifyframework.hub.HubEvent;
import com.amplifyframework.hub.HubSubscriber;

/**
 * Routes hub events by classId. Target must be a DataStoreHubEventStreamHandler for 0, an
 * AWSDataStorePlugin for 1, and a Consumer for any other id.
 */
public final class HubEventDispatcher implements HubSubscriber {
    public final int classId;
    public final Object target;

    public HubEventDispatcher(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override // com.amplifyframework.hub.HubSubscriber
    public final void onEvent(HubEvent hubEvent) {
        switch (classId) {
            case 0:
                DataStoreHubEventStreamHandler.a((DataStoreHubEventStreamHandler) target, hubEvent);
                return;
            case 1:
                AWSDataStorePlugin.z((AWSDataStorePlugin) target, hubEvent);
                return;
            default:
                HubSubscriber.a((Consumer) target, hubEvent);
                return;
        }
    }
}
