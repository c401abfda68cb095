// Stand-in for the SDK's app-state event holder: the current event and the one before it.
package com.instabug.apm.appStateDispacher;

import com.instabug.library.core.eventbus.AppStateEvent;

public class AppStateEventHolder {
    private final AppStateEvent currentEvent;
    private final AppStateEvent previousEvent;

    public AppStateEventHolder(AppStateEvent currentEvent, AppStateEvent previousEvent) {
        this.currentEvent = currentEvent;
        this.previousEvent = previousEvent;
    }

    public AppStateEvent getCurrentEvent() {
        return currentEvent;
    }

    public AppStateEvent getPreviousEvent() {
        return previousEvent;
    }
}
