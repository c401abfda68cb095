// Stand-in for the SDK's app-state event handler: the work behind dispatchEvent is unknown, so the call is recorded.
package com.instabug.apm.appStateDispacher;

import com.instabug.library.core.eventbus.AppStateEvent;

import recording.CallRecorder;

public class AppStateEventHandler {
    public static void dispatchEvent(AppStateEventHandler handler, AppStateEvent event) {
        CallRecorder.record("AppStateEventHandler.dispatchEvent", handler, event);
    }
}
