/*
 * Reads crashes.exit_info.enabled from a features response and writes it to the shared diagnostics
 * config provider. Any parsing failure is reported with a message instead of being thrown.
 */
package com.instabug.commons.diagnostics.configurations

import com.instabug.commons.configurations.ConfigurationHandler
import com.instabug.commons.diagnostics.di.DiagnosticsLocator
import com.instabug.commons.logging.getOrReportError
import org.json.JSONObject

internal class CrashDiagnosticsConfigHandler : ConfigurationHandler {

    override fun parseResponse(config: String?) {
        // A null config does nothing, and a missing crashes or exit_info object leaves the stored
        // flag as it was. A missing enabled key writes false, because optBoolean defaults to
        // false.
        config?.runCatching<String, Unit> {
            JSONObject(this).optJSONObject("crashes")?.also { crashes ->
                crashes.optJSONObject("exit_info")?.also { exitInfo ->
                    exitInfo.optBoolean("enabled").also {
                        setExitInfoEnabled(it)
                    }
                }
            }
        }?.getOrReportError("Something went wrong parsing crash diagnostics response")
    }

    override fun reset() {
        // Do nothing here
    }

    private fun setExitInfoEnabled(enabled: Boolean) {
        DiagnosticsLocator.getConfigProvider().isDiagnosticsAvailable = enabled
    }
}
