// Stand-in for the SDK's session lifecycle handler: the work behind handleNewSession is unknown, so the call is recorded.
package com.instabug.apm.lifecycle;

import com.instabug.library.model.common.Session;

import recording.CallRecorder;

public class SessionLifecycleHandler {
    public static void handleNewSession(SessionLifecycleHandler handler, Session session) {
        CallRecorder.record("SessionLifecycleHandler.handleNewSession", handler, session);
    }
}
