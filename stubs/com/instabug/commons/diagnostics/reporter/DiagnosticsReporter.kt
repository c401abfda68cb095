// Stand-in for the crash SDK's diagnostics reporter: records each reported event.
package com.instabug.commons.diagnostics.reporter

import com.instabug.commons.diagnostics.event.CalibrationDiagnosticEvent
import recording.CallRecorder

class DiagnosticsReporter {
    fun report(event: CalibrationDiagnosticEvent) {
        CallRecorder.record("DiagnosticsReporter.report", event)
    }
}
