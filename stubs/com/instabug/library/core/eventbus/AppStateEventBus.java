// Stand-in for the SDK's app-state event bus: the work behind postEvent is unknown, so the call is recorded.
package com.instabug.library.core.eventbus;

import recording.CallRecorder;

public class AppStateEventBus {
    public static void postEvent(AppStateEventBus bus, AppStateEvent event) {
        CallRecorder.record("AppStateEventBus.postEvent", bus, event);
    }
}
