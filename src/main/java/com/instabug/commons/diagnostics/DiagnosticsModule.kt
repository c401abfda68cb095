package com.instabug.commons.diagnostics

import android.content.Context
import com.instabug.commons.CommonsModule
import com.instabug.commons.OSExitInfo
import com.instabug.commons.OSExitInfoExtractor
import com.instabug.commons.configurations.ConfigurationHandler
import com.instabug.commons.diagnostics.di.DiagnosticsLocator
import com.instabug.commons.diagnostics.event.CalibrationDiagnosticEvent
import com.instabug.commons.utils.isExitInfoSupported
import com.instabug.library.Instabug
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent

internal class DiagnosticsModule : CommonsModule {
    override fun onStart() {
        // Do nothing we are only using onCoreEvent -> FeatureFetched && onSdkReady to trigger diagnostics collecting
    }

    override fun onSdkReady() {
        // Diagnostics are skipped when no application context is available.
        Instabug.getApplicationContext()?.let { collectDiagnostics(it) }
    }

    override fun onStop() {
    }

    override fun onCoreEvent(event: IBGSdkCoreEvent) {
        if (event is IBGSdkCoreEvent.FeaturesFetched) {
            // A features response only updates the availability config. Collection itself happens
            // in onSdkReady, when that config makes diagnostics available.
            configHandler.parseResponse(event.response)
        }
    }

    override fun onDestroy(context: Context) {
        // Nothing to do here
    }

    override fun onContextAvailable(context: Context) {
        // Context behavior is handled in the onSdkReady
    }

    // Reports one calibration event per extracted exit reason
    private fun collectDiagnostics(context: Context) {
        with(DiagnosticsLocator) {
            // Nothing is reported where exit info is unsupported or diagnostics are not available.
            if (!isExitInfoSupported() || !getConfigProvider().isAvailable()) return
            // Each extracted exit reason becomes its own calibration event, and an empty list
            // reports nothing. The stored baseline is passed to the extractor.
            OSExitInfoExtractor().extract(context, DiagnosticsPreferences.INSTANCE.baseline).infoList
                .asSequence()
                .map(OSExitInfo::internalReason)
                .map(::CalibrationDiagnosticEvent)
                .forEach(getReporter()::report)
        }
    }

    /**
     * This is looked up from the locator on every access rather than cached.
     */
    private val configHandler: ConfigurationHandler
        get() = DiagnosticsLocator.getConfigHandler()
}
