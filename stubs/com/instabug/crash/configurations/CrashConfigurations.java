// Stand-in for the crash SDK's crash configuration: whether the crash-sent callback is enabled.
package com.instabug.crash.configurations;

public class CrashConfigurations {
    private volatile boolean crashMetadataCallbackEnabled;

    public boolean isCrashMetadataCallbackEnabled() {
        return crashMetadataCallbackEnabled;
    }

    public void setCrashMetadataCallbackEnabled(boolean enabled) {
        crashMetadataCallbackEnabled = enabled;
    }
}
