/*
 * Dispatches messages from a Flutter BasicMessageChannel to health-processing, session-state and
 * diagnostic-log operations, picking the operation from the integer fixed at construction. Each
 * branch unpacks its argument from index 0 of the incoming list and answers through a
 * ReplyCallback. Session flags live on HealthCore and are changed under a lock on
 * HealthCore.INSTANCE. Sleep processing replies from a new thread, and log setup replaces the
 * shared DiagnosticLog writer and handler.
 */
package app.channel

import android.os.HandlerThread
import android.util.Log
import app.handler.LooperHandler
import app.health.result.HealthCore
import app.mapper.ResultMappers
import app.plugin.EvieHealthlibPlugin
import diagnostics.DiagnosticLog
import io.flutter.plugin.common.BasicMessageChannel
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.time.Instant
import java.util.Date

class MessageHandler(private val plugin: HealthlibHostApi, private val handlerType: Int) : BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (handlerType) {
            0 -> {
                // A failed cast throws here, before any reply is sent.
                val appIdentifier = (message as List<*>)[0] as String
                val callback = ReplyCallback(reply, 0)
                Log.i("EvieHealthlibPlugin", "initialise pulsekit")
                // Readiness is true only when the identifier is in HealthCore.knownApps, yet the
                // reply is success either way, so callers must not read success as acceptance.
                HealthCore.ready = appIdentifier in HealthCore.knownApps
                callback.replyWith(Result.success(Unit))
            }

            1 -> {
                val distanceCalorieData = (message as List<*>)[0] as DistanceCalorieMessage
                throw NotImplementedError("An operation is not implemented: Not yet implemented")
            }

            2 -> {
                val unixTime = (message as List<*>)[0] as Long
                val callback = ReplyCallback(reply, 3)
                Log.i("EvieHealthlibPlugin", "initialiseSyncDate pulsekit")
                // The value is read as whole seconds since the epoch, so 90 becomes an instant 90
                // s after the epoch and a Date holding 90000 ms.
                val startTime = Instant.ofEpochSecond(unixTime)
                val sessionStart = Date.from(startTime)
                // Both fields change under one lock, so code locking the same monitor never sees
                // the new start paired with a stale reset flag.
                synchronized(HealthCore.INSTANCE) {
                    HealthCore.sessionStart = sessionStart
                    HealthCore.resetHrvSpo2 = false
                }
                callback.replyWith(Result.success(Unit))
            }

            3 -> {
                val callback = ReplyCallback(reply, 4)
                Log.i("EvieHealthlibPlugin", "initialiseSleep pulsekit")
                synchronized(HealthCore.INSTANCE) {
                    // Branch 2 sets this back to false when a new sync date is given.
                    HealthCore.resetHrvSpo2 = true
                }
                callback.replyWith(Result.success(Unit))
            }

            4 -> {
                val userProperties = (message as List<*>)[0] as UserProperties
                val callback = ReplyCallback(reply, 5)
                Log.i("EvieHealthlibPlugin", "initiateUserProperties pulsekit")
                val birthDate = Date.from(Instant.ofEpochSecond(userProperties.birthDate))
                // None of the user properties are stored in the health core
                synchronized(HealthCore.INSTANCE) {}
                callback.replyWith(Result.success(Unit))
            }

            5 -> {
                val hrInMotion = (message as List<*>)[0] as HrInMotionMessage
                val callback = ReplyCallback(reply, 6)
                Log.i("EvieHealthlibPlugin", "processHRInMotion pulsekit")
                // Frame parsing runs on the thread that delivered the message, so the reply waits
                // for it.
                val hrInMotionResults = HealthCore.parseFrame(
                    hrInMotion.byteArray,
                    hrInMotion.timestamp,
                    hrInMotion.hrReset,
                    hrInMotion.enableSleepDetection,
                    hrInMotion.chunkHeader.toInt(),
                    hrInMotion.nightModeAppFlag.toInt(),
                    hrInMotion.hrvSpo2Flag
                )
                // The numbers are widened to Double or Long, and the order of these fifteen values
                // must match what ResultMappers.hrInMotionResultFromList expects by position.
                val hrInMotionResult = ResultMappers.hrInMotionResultFromList(
                    listOf(
                        hrInMotionResults.heartrate.toDouble(),
                        hrInMotionResults.bloodOxygen.toDouble(),
                        hrInMotionResults.pi.toDouble(),
                        hrInMotionResults.breathingRate.toDouble(),
                        hrInMotionResults.sleepStage.toLong(),
                        hrInMotionResults.hrv,
                        hrInMotionResults.isValidPPGArray,
                        hrInMotionResults.isValidAccelXArray,
                        hrInMotionResults.isValidAccelYArray,
                        hrInMotionResults.isValidAccelZArray,
                        hrInMotionResults.isValidHR,
                        hrInMotionResults.activityType,
                        hrInMotionResults.activityTag.toLong(),
                        hrInMotionResults.hrInProcessInput,
                        hrInMotionResults.hrInProcessOutput
                    )
                )
                // Reply type 6 makes ReplyCallback pass this value through as an HrInMotionResult.
                callback.replyWith(Result.success(hrInMotionResult))
            }

            6 -> {
                val sleepData = (message as List<*>)[0] as SleepDataMessage
                val callback = ReplyCallback(reply, 7)
                // The cast throws if the host API is any other implementation.
                val healthPlugin = plugin as EvieHealthlibPlugin
                Log.i("EvieHealthlibPlugin", "processSleepDataArray pulsekit ${healthPlugin.label}")
                // The work runs on a new thread so the delivering thread is not held. runCatching
                // turns a thrown exception into a failure, which ReplyCallback sends as a wrapped
                // error.
                Thread {
                    callback.replyWith(runCatching { healthPlugin.processSleepArray(sleepData) })
                }.start()
            }

            7 -> {
                val recordFileLocation = (message as List<*>)[0] as String
                val callback = ReplyCallback(reply, 8)
                val healthPlugin = plugin as EvieHealthlibPlugin
                val applicationContext = healthPlugin.pluginBinding.applicationContext

                val file = File(recordFileLocation)

                // A missing file is created first, and the writer opens in append mode, so earlier
                // log lines are kept.
                if (!file.exists()) {
                    file.createNewFile()
                }

                DiagnosticLog.writer = BufferedWriter(FileWriter(file, true))
                // The log thread of an earlier call is quit, so only the newest one runs.
                DiagnosticLog.handler?.looper?.quitSafely()
                // The thread is started before its looper is read, so the new handler is bound to
                // a running looper.
                val handlerThread = HandlerThread("EvieLogHandler").apply { start() }
                DiagnosticLog.handler = LooperHandler(handlerThread.looper, 1)
                callback.replyWith(Result.success(Unit))
            }

            8 -> {
                val logToFile = (message as List<*>)[0] as Boolean
                val callback = ReplyCallback(reply, 9)
                // Only the flag is stored; the writer and handler from branch 7 are left
                // unchanged.
                DiagnosticLog.logToFile = logToFile
                callback.replyWith(Result.success(Unit))
            }

            9 -> {
                val l = (message as List<*>)[0] as Long
                throw NotImplementedError("An operation is not implemented: Not yet implemented")
            }

            else -> {
                val l = (message as List<*>)[0] as Long
                val d = message[1] as Double
                throw NotImplementedError("An operation is not implemented: Not yet implemented")
            }
        }
    }
}
