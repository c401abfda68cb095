// Stand-in for the SDK's prompt options helper: the work behind handleIntent is unknown, so the call is recorded.
package com.instabug.bug.ui.promptoptions;

import android.app.Activity;
import android.content.Intent;

import recording.CallRecorder;

public class PromptOptionsHelper {
    public static void handleIntent(Activity activity, Intent intent) {
        CallRecorder.record("PromptOptionsHelper.handleIntent", activity, intent);
    }
}
