// Stand-in for the crash SDK's exit info extractor: the app's process exit records newer than the
// baseline, from the platform's ActivityManager (Android 11 and later).
package com.instabug.commons

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi

class OSExitInfoExtractor {
    class Result(val infoList: List<OSExitInfo>)

    @RequiresApi(Build.VERSION_CODES.R)
    fun extract(context: Context, baseline: Long): Result {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return Result(
            activityManager.getHistoricalProcessExitReasons(null, 0, 0)
                .filter { it.timestamp > baseline }
                .map { OSExitInfo(it.reason, it.timestamp) }
        )
    }
}
