// Stand-in for the SDK's extra screenshot helper: records the call.
package com.instabug.library.screenshot;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageButton;

import recording.CallRecorder;

public class ExtraScreenshotHelper {
    public static void a(ExtraScreenshotHelper helper, ViewGroup images, ImageButton button, Activity activity) {
        CallRecorder.record("ExtraScreenshotHelper.a", helper, images, button, activity);
    }
}
