// Stand-in for the SDK's bitmap utilities: records the save call.
package com.instabug.library.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import recording.CallRecorder;

public class BitmapUtils {
    /** Callback told when a bitmap has been saved; no members are needed here. */
    public interface OnSaveBitmapCallback {
    }

    public static void d(Context context, Bitmap bitmap, OnSaveBitmapCallback callback) {
        CallRecorder.record("BitmapUtils.d", context, bitmap, callback);
    }

    public static void b(Uri uri, Context context, Bitmap bitmap, OnSaveBitmapCallback callback) {
        CallRecorder.record("BitmapUtils.b", uri, context, bitmap, callback);
    }
}
