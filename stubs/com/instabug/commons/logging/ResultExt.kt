// Stand-in for the crash SDK's error reporting of a failed result: records the report and gives null.
package com.instabug.commons.logging

import recording.CallRecorder

fun <T> Result<T>.getOrReportError(message: String): T? =
    getOrElse {
        CallRecorder.record("reportError", message, it)
        null
    }
