// Stand-in for the crash SDK's commons module contract: lifecycle and core event callbacks.
package com.instabug.commons

import android.content.Context
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent

interface CommonsModule {
    fun onStart()

    fun onSdkReady()

    fun onStop()

    fun onCoreEvent(event: IBGSdkCoreEvent)

    fun onDestroy(context: Context)

    fun onContextAvailable(context: Context)
}
