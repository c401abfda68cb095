// Stand-in for the SDK's bug reporting view: the work behind handleMessage is unknown, so the call is recorded.
package com.instabug.bug.view.reporting;

import recording.CallRecorder;

public class BugReportingView {
    public static void handleMessage(BugReportingView view, String message) {
        CallRecorder.record("BugReportingView.handleMessage", view, message);
    }
}
