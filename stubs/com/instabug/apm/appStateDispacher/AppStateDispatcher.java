// Stand-in for the SDK's app-state dispatcher: told of each app-state change.
package com.instabug.apm.appStateDispacher;

public interface AppStateDispatcher {
    void onAppStateEvent(AppStateEventHolder events);
}
