// Stand-in for the crash SDK's diagnostics locator: one config handler, config provider and
// reporter each.
package com.instabug.commons.diagnostics.di

import com.instabug.commons.configurations.ConfigurationHandler
import com.instabug.commons.diagnostics.configurations.CrashDiagnosticsConfigHandler
import com.instabug.commons.diagnostics.configurations.DiagnosticsAvailability
import com.instabug.commons.diagnostics.configurations.DiagnosticsConfigurations
import com.instabug.commons.diagnostics.reporter.DiagnosticsReporter

object DiagnosticsLocator {
    private val configHandler = CrashDiagnosticsConfigHandler()
    private val configProvider = DiagnosticsAvailability()
    private val reporter = DiagnosticsReporter()

    fun getConfigHandler(): ConfigurationHandler = configHandler

    fun getConfigProvider(): DiagnosticsConfigurations = configProvider

    fun getReporter(): DiagnosticsReporter = reporter
}
