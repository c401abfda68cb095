// Stand-in for the SDK's logging extensions: the text is logged under the SDK's core tag.
package com.instabug.library.util.extenstions

import android.util.Log

fun String.logDebug() {
    Log.d("IBG-Core", this)
}

fun String.logWarning() {
    Log.w("IBG-Core", this)
}
