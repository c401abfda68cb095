// Stand-in for the SDK's fragment events handler: the work behind handleFragmentEvent is unknown, so the call is recorded.
package com.instabug.apm.fragment;

import recording.CallRecorder;

public class FragmentEventsHandler {
    public static void handleFragmentEvent(FragmentEventsHandler handler, String event) {
        CallRecorder.record("FragmentEventsHandler.handleFragmentEvent", handler, event);
    }
}
