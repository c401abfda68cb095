// Stand-in for the crash SDK's exit-info check: the platform gives exit reasons from Android 11.
package com.instabug.commons.utils

import android.os.Build

fun isExitInfoSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
