// Stand-in for the crash SDK's calibration diagnostic event: one process exit reason.
package com.instabug.commons.diagnostics.event

data class CalibrationDiagnosticEvent(val internalReason: Int)
