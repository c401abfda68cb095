// Stand-in for the SDK's non-fatal exception reporter: where reports go is unknown, so each is recorded.
package com.instabug.apm.common.concurrent;

import recording.CallRecorder;

public final class ExceptionReporter {
    private ExceptionReporter() {
    }

    public static void report(Throwable error) {
        CallRecorder.record("ExceptionReporter.report", error);
    }
}
