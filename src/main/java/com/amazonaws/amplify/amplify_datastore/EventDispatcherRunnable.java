package com.amazonaws.amplify.amplify_datastore;

import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.MethodChannel;

/**
 * handler and data are untyped and only cast in run. Id 0 expects a DataStoreHubEventStreamHandler
 * with a Map, 1 a MethodChannel.Result with a List, and other ids a DataStoreObserveEventStreamHandler with a Map.
 */
public final class EventDispatcherRunnable implements Runnable {
    public final int classId;
    public final Object data;
    public final Object handler;

    public EventDispatcherRunnable(Object handler, int classId, Object data) {
        this.classId = classId;
        this.handler = handler;
        this.data = data;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (classId) {
            case 0:
                DataStoreHubEventStreamHandler$1.b((DataStoreHubEventStreamHandler) handler, (Map) data);
                return;
            case 1:
                AmplifyDataStorePlugin.p((MethodChannel.Result) handler, (List) data);
                return;
            default:
                DataStoreObserveEventStreamHandler.deliverEvent((DataStoreObserveEventStreamHandler) handler, (Map) data);
                return;
        }
    }
}
