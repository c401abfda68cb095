/*
 * A singleton holding key and default pairs for crash-diagnostics preferences: an availability
 * flag that defaults to true, and an OS exit-info time baseline that defaults to -1. getBaseline
 * builds a commons preference property from the baseline pair and reads the stored value through
 * it.
 */
package com.instabug.commons.diagnostics;

import com.instabug.commons.preferences.CommonsPreferenceProperty;

import kotlin.Pair;

public final class DiagnosticsPreferences {
    public static final DiagnosticsPreferences INSTANCE = new DiagnosticsPreferences();
    private static final Pair crashDiagnosticsAvailable;
    private static final Pair osExitInfoTimeBaseline;

    static {
        Boolean available = Boolean.TRUE;
        crashDiagnosticsAvailable = new Pair("is_crash_diagnostics_available", available);
        // The -1L literal boxes to a Long, which matches the Long type that getBaseline reads
        // back.
        osExitInfoTimeBaseline = new Pair("os_exit_info_time_baseline", -1L);
    }

    private DiagnosticsPreferences() {
    }

    public final Pair getCrashDiagnosticsAvailable() {
        return crashDiagnosticsAvailable;
    }

    public final Pair getOsExitInfoTimeBaseline() {
        return osExitInfoTimeBaseline;
    }

    // The stored baseline, read through the commons preferences
    public final long getBaseline() {
        return new CommonsPreferenceProperty((String) osExitInfoTimeBaseline.getFirst(), osExitInfoTimeBaseline.getSecond()).<Long>getValue(null, null);
    }
}
