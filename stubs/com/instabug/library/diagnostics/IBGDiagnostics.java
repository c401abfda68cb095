// Stand-in for the SDK's diagnostics: where non-fatal reports go is unknown, so each is recorded.
package com.instabug.library.diagnostics;

import recording.CallRecorder;

public final class IBGDiagnostics {
    private IBGDiagnostics() {
    }

    public static void reportNonFatal(Throwable error, String message) {
        CallRecorder.record("IBGDiagnostics.reportNonFatal", error, message);
    }
}
