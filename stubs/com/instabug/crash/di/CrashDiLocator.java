// Stand-in for the crash SDK's service locator: the one crash configuration.
package com.instabug.crash.di;

import com.instabug.crash.configurations.CrashConfigurations;

public final class CrashDiLocator {
    private static final CrashConfigurations crashConfigurations = new CrashConfigurations();

    private CrashDiLocator() {
    }

    public static CrashConfigurations getCrashConfigurations() {
        return crashConfigurations;
    }
}
