package app.channel

import io.flutter.plugin.common.BinaryMessenger

/**
 * The health library's host API: the Dart side calls it on one channel per method, and
 * MessageHandler answers each with its handler type (the channel's index below).
 */
interface HealthlibHostApi {
    companion object {
        const val CHANNEL_PREFIX = "dev.flutter.pigeon.evie_healthlib.HealthlibHostApi."

        /** Handler type n answers the n-th method; 9 and 10 have no Dart name yet. */
        val METHODS = listOf(
            "initialise",
            "processDistanceCalorie",
            "initialiseSyncDate",
            "initialiseSleep",
            "initiateUserProperties",
            "processHRInMotion",
            "processSleepDataArray",
            "setRecordFileLocation",
            "setLogToFile",
            "method9",
            "method10"
        )

        @JvmStatic
        fun setUp(binaryMessenger: BinaryMessenger, api: HealthlibHostApi) {
            METHODS.forEachIndexed { handlerType, method ->
                binaryMessenger.setMessageHandler(CHANNEL_PREFIX + method, MessageHandler(api, handlerType))
            }
        }
    }
}
