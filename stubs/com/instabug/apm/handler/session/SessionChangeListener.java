// Stand-in for the SDK's session change listener.
package com.instabug.apm.handler.session;

import com.instabug.library.model.common.Session;

public interface SessionChangeListener {
    void onNewSessionStarted(Session runningSession, Session session);
}
