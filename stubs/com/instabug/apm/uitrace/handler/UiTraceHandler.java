// Stand-in for the SDK's UI trace handler: the work behind handleNewSession is unknown, so the call is recorded.
package com.instabug.apm.uitrace.handler;

import com.instabug.library.model.common.Session;

import recording.CallRecorder;

public class UiTraceHandler {
    public static void handleNewSession(UiTraceHandler handler, Session session) {
        CallRecorder.record("UiTraceHandler.handleNewSession", handler, session);
    }
}
