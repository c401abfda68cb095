// Stand-in for the crash SDK's diagnostics configuration contract.
package com.instabug.commons.diagnostics.configurations

interface DiagnosticsConfigurations {
    var isDiagnosticsAvailable: Boolean

    fun isAvailable(): Boolean
}
