package com.instabug.commons.diagnostics.configurations

import com.instabug.commons.diagnostics.DiagnosticsPreferences
import com.instabug.commons.preferences.CommonsPreferences
import com.instabug.crash.utils.CrashReportingUtility
import com.instabug.library.Instabug

/**
 * This will store if the crash diagnostics is available (enabled) or not.
 * In order to consider it available, Instabug must be enabled & Crash Reporting
 * must be enabled as well.
 */
internal class DiagnosticsAvailability : DiagnosticsConfigurations {

    private val _isCrashDiagnosticsAvailable = CommonsPreferences.createPreference(DiagnosticsPreferences.INSTANCE.crashDiagnosticsAvailable)
    /**
     * Reads and writes go through the CommonsPreferences-backed preference rather than a field.
     */
    override var isDiagnosticsAvailable: Boolean by _isCrashDiagnosticsAvailable

    override fun isAvailable(): Boolean {
        // All three conditions must hold. Disabling the SDK or crash reporting turns diagnostics
        // off without changing the stored flag.
        return Instabug.isEnabled() && CrashReportingUtility.isCrashReportingEnabled() && isDiagnosticsAvailable
    }
}
