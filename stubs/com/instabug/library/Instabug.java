// Stand-in for the SDK's entry point: the application context it was started with and whether it is
// enabled; the work behind the dispatched calls (user uuid, builder state) is unknown, so they are recorded.
package com.instabug.library;

import android.content.Context;

import recording.CallRecorder;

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

    public static void notifyUserUuid(OnUserUUIDReadyCallback callback, String uuid) {
        CallRecorder.record("Instabug.notifyUserUuid", callback, uuid);
    }

    public static class Builder {
        public static void applyState(Builder builder, Feature.State state) {
            CallRecorder.record("Instabug.Builder.applyState", builder, state);
        }
    }
}
