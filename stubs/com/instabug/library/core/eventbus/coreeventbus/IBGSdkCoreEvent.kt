// Stand-in for the crash SDK's core events: the features response was fetched.
package com.instabug.library.core.eventbus.coreeventbus

sealed class IBGSdkCoreEvent {
    class FeaturesFetched(val response: String?) : IBGSdkCoreEvent()
}
