// Stand-in for the SDK's proactive reporting handler: the work behind handleEvent is unknown, so the call is recorded.
package com.instabug.bug.proactivereporting;

import com.instabug.library.frustratingexperience.FrustratingExperienceEvent;

import recording.CallRecorder;

public class ProactiveReportingHandler {
    public static void handleEvent(FrustratingExperienceEvent event, ProactiveReportingHandler handler) {
        CallRecorder.record("ProactiveReportingHandler.handleEvent", event, handler);
    }
}
