// Stand-in for the SDK's features request plugin: the work behind handleContext is unknown, so the call is recorded.
package com.instabug.featuresrequest;

import android.content.Context;

import recording.CallRecorder;

public class FeaturesRequestPlugin {
    public static void handleContext(FeaturesRequestPlugin plugin, Context context) {
        CallRecorder.record("FeaturesRequestPlugin.handleContext", plugin, context);
    }
}
