// Stand-in for the SDK's UI trace session handler: the work behind handleNewSession is unknown, so the call is recorded.
package com.instabug.apm.uitrace.handler;

import com.instabug.library.model.common.Session;

import recording.CallRecorder;

public class UiTraceSessionHandler {
    public static void handleNewSession(UiTraceSessionHandler handler, Session session) {
        CallRecorder.record("UiTraceSessionHandler.handleNewSession", handler, session);
    }
}
