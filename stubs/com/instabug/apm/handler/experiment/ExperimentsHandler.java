// Stand-in for the SDK's experiments handler: the work behind handleExperiment is unknown, so the call is recorded.
package com.instabug.apm.handler.experiment;

import recording.CallRecorder;

public class ExperimentsHandler {
    public static void handleExperiment(ExperimentsHandler handler, String experiment) {
        CallRecorder.record("ExperimentsHandler.handleExperiment", handler, experiment);
    }
}
