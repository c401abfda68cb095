// Stand-in for the crash SDK's crash reporting state.
package com.instabug.crash.utils;

public final class CrashReportingUtility {
    private static volatile boolean crashReportingEnabled;

    private CrashReportingUtility() {
    }

    public static boolean isCrashReportingEnabled() {
        return crashReportingEnabled;
    }

    public static void setCrashReportingEnabled(boolean enabled) {
        crashReportingEnabled = enabled;
    }
}
