// Stand-in for the crash SDK's entry point: the application context it was started with and
// whether it is enabled.
package com.instabug.library;

import android.content.Context;

public final class Instabug {
    private static volatile Context applicationContext;
    private static volatile boolean enabled;

    private Instabug() {
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static void setApplicationContext(Context context) {
        applicationContext = context == null ? null : context.getApplicationContext();
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }
}
