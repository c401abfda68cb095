// Stand-in for the DataStore library's hub subscriber; a consumer subscribed in its place is handed
// each event.
package com.amplifyframework.hub;

import com.amplifyframework.core.Consumer;

public interface HubSubscriber {
    void onEvent(HubEvent hubEvent);

    static void a(Consumer consumer, HubEvent hubEvent) {
        consumer.accept(hubEvent);
    }
}
