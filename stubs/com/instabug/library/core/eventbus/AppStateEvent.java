// Stand-in for the SDK's app-state event: the app went to the foreground or to the background.
package com.instabug.library.core.eventbus;

public abstract class AppStateEvent {
    public static final class ForegroundAppStateEvent extends AppStateEvent {
    }

    public static final class BackgroundAppStateEvent extends AppStateEvent {
    }
}
