/*
 * Covers how DiagnosticsModule decides whether crash diagnostics are available and what it reports
 * once the SDK is ready. Each features response writes its crashes.exit_info.enabled flag into the
 * commons preferences. A malformed response is reported as an error and leaves the flag as it was.
 * Availability also needs both the SDK and crash reporting to be enabled at the moment it is read.
 * onSdkReady reports each app exit newer than the stored time baseline through
 * DiagnosticsReporter.report, but only while available and on API levels above Q.
 */
package com.instabug.commons.diagnostics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.instabug.commons.diagnostics.configurations.DiagnosticsConfigurations;
import com.instabug.commons.diagnostics.di.DiagnosticsLocator;
import com.instabug.commons.diagnostics.event.CalibrationDiagnosticEvent;
import com.instabug.commons.preferences.CommonsPreferences;
import com.instabug.crash.utils.CrashReportingUtility;
import com.instabug.library.Instabug;
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder;

import recording.CallRecorder;

@RunWith(RobolectricTestRunner.class)
public class DiagnosticsModuleTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startSdk() {
        Instabug.setApplicationContext(app);
        Instabug.setEnabled(true);
        CrashReportingUtility.setCrashReportingEnabled(true);
        // CallRecorder is shared static state, so it is emptied here to keep one test's calls out
        // of the next.
        CallRecorder.clear();
    }

    @Test
    public void featuresResponseStoresTheExitInfoFlag() {
        DiagnosticsModule module = new DiagnosticsModule();
        DiagnosticsConfigurations config = DiagnosticsLocator.INSTANCE.getConfigProvider();
        assertTrue(config.isAvailable());
        module.onCoreEvent(new IBGSdkCoreEvent.FeaturesFetched("{\"crashes\":{\"exit_info\":{\"enabled\":false}}}"));
        assertFalse(config.isAvailable());
        assertFalse(CommonsPreferences.getPreferences().getBoolean("is_crash_diagnostics_available", true));

        module.onCoreEvent(new IBGSdkCoreEvent.FeaturesFetched("{\"crashes\":{\"exit_info\":{\"enabled\":true}}}"));
        // The truncated JSON cannot be parsed, so availability keeps the true set by the previous
        // event, and the only recorded call is the reportError for the failure.
        module.onCoreEvent(new IBGSdkCoreEvent.FeaturesFetched("{crashes"));
        assertTrue(config.isAvailable());
        assertEquals("reportError", CallRecorder.calls().get(0).name);

        // Availability is re-evaluated on each read: turning crash reporting off flips it at once,
        // and with the SDK disabled it stays false even after crash reporting is turned back on.
        CrashReportingUtility.setCrashReportingEnabled(false);
        assertFalse(config.isAvailable());
        Instabug.setEnabled(false);
        CrashReportingUtility.setCrashReportingEnabled(true);
        assertFalse(config.isAvailable());
    }

    @Test
    public void sdkReadyReportsExitReasonsSinceTheBaselineWhileAvailable() {
        // With the baseline at 1000, the crash at 900 is older and is skipped, which leaves the
        // ANR at 1500 and the low-memory exit at 2000 as the two reported events.
        CommonsPreferences.getPreferences().edit().putLong("os_exit_info_time_baseline", 1000L).commit();
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        for (long[] exit : new long[][] {{900, ApplicationExitInfo.REASON_CRASH}, {1500, ApplicationExitInfo.REASON_ANR},
                {2000, ApplicationExitInfo.REASON_LOW_MEMORY}}) {
            shadowOf(manager).addApplicationExitInfo(ApplicationExitInfoBuilder.newBuilder()
                    .setProcessName(app.getPackageName()).setTimestamp(exit[0]).setReason((int) exit[1]).build());
        }

        new DiagnosticsModule().onSdkReady();

        // The events are compared as sets, so the order in which the two exits are reported is
        // left open.
        assertEquals(Set.of(new CalibrationDiagnosticEvent(ApplicationExitInfo.REASON_ANR),
                        new CalibrationDiagnosticEvent(ApplicationExitInfo.REASON_LOW_MEMORY)),
                CallRecorder.calls().stream().map(c -> c.args.get(0)).collect(Collectors.toSet()));
        assertEquals(List.of("DiagnosticsReporter.report", "DiagnosticsReporter.report"),
                CallRecorder.calls().stream().map(c -> c.name).collect(Collectors.toList()));

        CallRecorder.clear();
        // At Q the module reports nothing; the finally block puts SDK_INT back even if onSdkReady
        // throws, because the static field outlives this test.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        try {
            new DiagnosticsModule().onSdkReady();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        assertTrue(CallRecorder.calls().isEmpty());

        DiagnosticsModule disabled = new DiagnosticsModule();
        // A features response that disables exit info turns reporting off for this module, even
        // though the exits are still present.
        disabled.onCoreEvent(new IBGSdkCoreEvent.FeaturesFetched("{\"crashes\":{\"exit_info\":{\"enabled\":false}}}"));
        disabled.onSdkReady();
        assertTrue(CallRecorder.calls().isEmpty());
    }
}
