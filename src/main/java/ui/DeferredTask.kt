/*
 * Packs four untyped arguments and an integer selector into one Runnable, so one class can carry
 * many different deferred calls. When run() is called, it casts the four values to the types that
 * the taskId's branch expects. Cases 0, 4, 5, 6 and the default branch do their own work. Cases 1
 * to 3 and 7 to 16 only pass the four values on to another method. A value of the wrong type for
 * its taskId fails when run() executes, not when the object is built.
 */
package ui

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkGenerationalId

import com.amazonaws.amplify.amplify_datastore.AmplifyDataStorePlugin
import com.amplifyframework.core.Action
import com.amplifyframework.core.Consumer
import com.amplifyframework.datastore.storage.sqlite.SQLiteStorageAdapter
import com.amplifyframework.datastore.storage.sqlite.TransactionBlock
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.backends.TransportBackend
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.scheduling.PersistEventSection
import com.instabug.library.InstabugNetworkJob
import com.instabug.library.interactionstracking.IBGUINode
import com.instabug.library.networkv2.NetworkManager
import com.instabug.library.networkv2.request.Request
import com.instabug.library.screenshot.ExtraScreenshotHelper
import com.instabug.library.util.BitmapUtils
import com.instabug.library.util.threading.SimpleCompletableFuture
import com.instabug.library.visualusersteps.Parent

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions

import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore.PigeonFirebaseOptions
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore.PigeonInitializeResponse

import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch

/** A [Runnable] that passes its four arguments to the task selected by [taskId]. */
class DeferredTask(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val taskId: Int,
) : Runnable {

    /**
     * This secondary constructor stores tasks as firstArg and queue as secondArg, which is the
     * reverse of its own parameter order, and fixes taskId at 8. Case 8 reads the values back in
     * that stored order.
     */
    constructor(
        queue: com.instabug.bug.screenshot.a_2?,
        tasks: List<*>?,
        activity: Activity?,
        runnable: Function0<Any>?
    ) : this(tasks, queue, activity, runnable, 8)

    /**
     * The casts are unchecked for generic types, and they run only when run() is called.
     */
    override fun run() {
        when (taskId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val schedulers = firstArg as List<Scheduler>
                val workId = secondArg as WorkGenerationalId
                val configuration = thirdArg as Configuration
                val db = fourthArg as WorkDatabase
                // Every scheduler cancels workId.workSpecId before the list reaches Schedulers.schedule.
                schedulers.forEach { it.cancel(workId.workSpecId) }
                // This runs only after every cancel call has returned on this thread. If any
                // cancel throws, nothing is scheduled and the exception leaves run().
                Schedulers.schedule(configuration, db, schedulers)
            }

            1 -> {
                // Cases 1 to 3 and 7 to 16 cast to nullable types, so null arguments reach the
                // called method unchanged. Each passes the values in stored order, except case 8,
                // which passes secondArg first.
                val plugin = firstArg as AmplifyDataStorePlugin?
                val message = secondArg as String?
                val launched = thirdArg as kotlin.jvm.internal.z_2?
                val countDownLatch = fourthArg as CountDownLatch?
                AmplifyDataStorePlugin.o(plugin, message, launched, countDownLatch)
            }

            2 -> {
                val plugin = firstArg as AmplifyDataStorePlugin?
                @Suppress("UNCHECKED_CAST")
                val resultsMap = secondArg as MutableMap<String, String>?
                @Suppress("UNCHECKED_CAST")
                val consumer = thirdArg as Consumer<MutableMap<String, String>>?
                val jsonQuery = fourthArg as String?
                AmplifyDataStorePlugin.s(plugin, resultsMap, consumer, jsonQuery)
            }

            3 -> {
                val adapter = firstArg as SQLiteStorageAdapter?
                val transactionBlock = secondArg as TransactionBlock?
                val onComplete = thirdArg as Action?
                @Suppress("UNCHECKED_CAST")
                val onError = fourthArg as Consumer<Throwable>?
                SQLiteStorageAdapter.b(adapter, transactionBlock, onComplete, onError)
            }

            4 -> {
                // Most setup fields below are written to config. ampInstance is written only for
                // userId and, on failure, for apiKey, and it is handed to the reset listener.
                val config = firstArg as T2.AmplitudeClient
                val callFactory = secondArg as okhttp3.Call.Factory?
                val userId = thirdArg as String?
                val ampInstance = fourthArg as T2.AmplitudeClient

                // Guard against running this setup twice. config.initialized becomes true only after every
                // step below completes, so a T2.o_2 failure leaves it false for a later run.
                if (!config.initialized) {
                    try {
                        if (callFactory == null) {
                            // Wraps the provider in a U2.DoubleCheck unless it already is one.
                            var provider: U2.Provider = G.i_2(4)
                            // Skips wrapping when the provider is already a U2.DoubleCheck, so it is never
                            // wrapped twice.
                            if (provider !is U2.DoubleCheck) {
                                // The new wrapper starts with instance set to
                                // U2.DoubleCheck.UNINITIALIZED and holds the original provider. It
                                // then takes the provider's place before the delegate is built.
                                val wrapper = U2.DoubleCheck()
                                wrapper.instance = U2.DoubleCheck.UNINITIALIZED
                                wrapper.provider = provider
                                provider = wrapper
                            }
                            config.callFactory = analytics.amplitude.LazyDelegateProvider(provider)
                        } else {
                            // A factory supplied by the caller is stored as is, without the lazy
                            // wrapper.
                            config.callFactory = callFactory
                        }

                        if (config.P) {
                            R.r_2.f().g(W4.c_2(config), config.q)
                        }

                        val context = config.context
                        val adId = config.m.b("adid")
                        val deviceInfo = T2.DeviceInfo()
                        deviceInfo.context = context
                        deviceInfo.a = config.o
                        deviceInfo.b = adId
                        config.deviceInfo = deviceInfo
                        config.deviceId = config.initializeDeviceId()

                        // A non-null userId is both set on ampInstance and written under user_id.
                        // With null, the user_id value from store is read back, and
                        // ampInstance.userId becomes null if nothing is stored there.
                        if (userId != null) {
                            ampInstance.userId = userId
                            config.eventStore.insertOrReplaceKeyValue("user_id", userId)
                        } else {
                            val userStore = config.eventStore
                            // This read holds the event store's monitor, which is the same lock
                            // the opt_out read below takes.
                            val storedUserId = synchronized(userStore) {
                                userStore.getValue("store", "user_id") as String?
                            }
                            ampInstance.userId = storedUserId
                        }

                        val pendingQueue = config.identityContainer.b
                        // drainTo moves every queued item into drained in one call while the
                        // pendingQueue.a lock is held.
                        val pending = synchronized(pendingQueue.a) {
                            val drained = ArrayList<Any?>()
                            pendingQueue.b.drainTo(drained)
                            drained
                        }
                        val iterator = pending.iterator()
                        if (iterator.hasNext()) {
                            // No pending item can be handled at this point.
                            J1.d_2.z(iterator.next())
                            // This NullPointerException is not a T2.o_2, so the catch below does
                            // not handle it. It leaves run(), and config.initialized stays false.
                            throw NullPointerException()
                        }

                        // The identity is built from the userId argument, not from storedUserId,
                        // together with the device id set above and an empty map.
                        config.identityContainer.identityStore.setIdentity(S2.Identity(userId, config.deviceId, HashMap<String, Any?>()))

                        config.deviceInfo.a()

                        val optOutStore = config.eventStore
                        val optOut = synchronized(optOutStore) {
                            optOutStore.getValue("long_store", "opt_out") as Long?
                        }
                        // Opt-out is on only when the stored long is exactly 1. A missing value, 0
                        // or any other number gives false.
                        config.optOut = optOut != null && optOut == 1L

                        // The id and time reads pass -1L as their first argument, while
                        // sequence_number passes 0L. The check below treats a negative
                        // previous_session_id as absent.
                        val previousSessionId = config.getLongValue(-1L, "previous_session_id")
                        config.previousSessionId = previousSessionId

                        // Only a non-negative id replaces config.sessionId. For example, 0 is taken and -1
                        // leaves sessionId unchanged.
                        if (previousSessionId >= 0L) config.sessionId = previousSessionId

                        config.sequenceNumber = config.getLongValue(0L, "sequence_number")

                        config.lastEventId = config.getLongValue(-1L, "last_event_id")

                        config.lastIdentifyId = config.getLongValue(-1L, "last_identify_id")

                        config.lastEventTime = config.getLongValue(-1L, "last_event_time")

                        // The reset listener is installed before the uploader exists and before
                        // initialized is set.
                        config.eventStore.databaseResetListener = O0.c_2(config, ampInstance, 7)

                        // The uploader receives the event store, both worker threads and config
                        // itself.
                        config.uploader = T2.Uploader(config.eventStore, config.logThread, config.httpThread, config)
                        config.initialized = true
                    } catch (e: T2.o_2) {
                        // Only T2.o_2 is handled here: ampInstance.apiKey is cleared. Any other
                        // exception leaves run().
                        val errorMessage = "Failed to initialize Amplitude SDK due to: " + e.message
                        Log.e("T2.j", errorMessage)
                        // Besides the fields already written above, the only change a failed setup
                        // makes is clearing apiKey on ampInstance. Because initialized stays
                        // false, a later run repeats the whole setup.
                        ampInstance.apiKey = null
                    }
                }
            }

            // fourthArg is never cast, so any object, including null, is passed through as the
            // error details.
            5 -> {
                val plugin = firstArg as W2.a_2
                val errorCode = secondArg as String
                val errorMessage = thirdArg as String?
                plugin.eventSink.error(errorCode, errorMessage, fourthArg)
            }

            6 -> {
                val scheduler = firstArg as DefaultScheduler
                val transportContext = secondArg as TransportContext
                val callback = thirdArg as TransportScheduleCallback
                val event = fourthArg as EventInternal?
                val logger = DefaultScheduler.LOGGER
                try {
                    // The backend is looked up by the context's backend name. An unregistered name
                    // is not thrown. It is reported to the callback as an
                    // IllegalArgumentException.
                    val backend: TransportBackend? = scheduler.backendRegistry.get(transportContext.backendName)
                    if (backend == null) {
                        val message = "Transport backend '" + transportContext.backendName + "' is not registered"
                        logger.warning(message)
                        callback.onSchedule(IllegalArgumentException(message))
                    } else {
                        val decoratedEvent = backend.decorate(event)
                        val guard = scheduler.guard
                        // The decorated event, not the original, is persisted inside the guard's
                        // critical section. onSchedule(null) is called only after
                        // runCriticalSection returns.
                        val work = PersistEventSection(scheduler, transportContext, decoratedEvent, 0)
                        guard.runCriticalSection(work)
                        callback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    // Any Exception from the lookup, the decoration or the persistence is logged
                    // and then handed to the callback.
                    logger.warning("Error scheduling event " + e.message)
                    callback.onSchedule(e)
                }
            }

            7 -> {
                val monitor = firstArg as com.instabug.apm.handler.uitrace.customuitraces.b_2?
                val screenName = secondArg as String?
                val activity = thirdArg as Activity?
                val looper = fourthArg as Looper?
                com.instabug.apm.handler.uitrace.customuitraces.b_2.a(monitor, screenName, activity, looper)
            }

            // Reads tasks from firstArg and the a_2 value from secondArg, which matches the swap
            // in the secondary constructor.
            8 -> {
                val factory = secondArg as com.instabug.bug.screenshot.a_2?
                val tasks = firstArg as List<*>?
                val activity = thirdArg as Activity?
                val callback = fourthArg as Function0<Any>?
                com.instabug.bug.screenshot.a_2.f(factory, tasks, activity, callback)
            }

            9 -> {
                val errorHandler = firstArg as com.instabug.early_crash.network.g_2?
                val message = secondArg as String?
                val cause = thirdArg as Throwable?
                val executor = fourthArg as com.instabug.early_crash.threading.a_2?
                com.instabug.early_crash.network.g_2.a.b(errorHandler, message, cause, executor)
            }

            10 -> {
                val job = firstArg as InstabugNetworkJob?
                val jobName = secondArg as String?
                val jobRunnable = thirdArg as Runnable?
                val errorCallback = fourthArg as InstabugNetworkJob.JobErrorCallback?
                InstabugNetworkJob.a(job, jobName, jobRunnable, errorCallback)
            }

            11 -> {
                val networkManager = firstArg as NetworkManager?
                val request = secondArg as Request?
                val connectionFactory = thirdArg as com.instabug.library.networkv2.connection.a_2?
                val requestCallbacks = fourthArg as Request.Callbacks<*, *>?
                NetworkManager.a(networkManager, request, connectionFactory, requestCallbacks)
            }

            12 -> {
                val helper = firstArg as ExtraScreenshotHelper?
                val images = secondArg as ViewGroup?
                val imageButton = thirdArg as ImageButton?
                val activity = fourthArg as Activity?
                ExtraScreenshotHelper.a(helper, images, imageButton, activity)
            }

            13 -> {
                val stepsTracker = firstArg as com.instabug.library.usersteps.a_2?
                val node = secondArg as IBGUINode?
                val message = thirdArg as String?
                val activity = fourthArg as Activity?
                com.instabug.library.usersteps.a_2.a(stepsTracker, node, message, activity)
            }

            14 -> {
                val uri = firstArg as Uri?
                val context = secondArg as Context?
                val bitmap = thirdArg as Bitmap?
                val resultCallback = fourthArg as BitmapUtils.OnSaveBitmapCallback?
                BitmapUtils.b(uri, context, bitmap, resultCallback)
            }

            15 -> {
                val tracker = firstArg as com.instabug.library.visualusersteps.r_2?
                val parent = secondArg as Parent?
                val bitmap = thirdArg as Bitmap?
                val shotText = fourthArg as String?
                com.instabug.library.visualusersteps.r_2.n(tracker, parent, bitmap, shotText)
            }

            16 -> {
                val savedTracker = firstArg as com.instabug.library.visualusersteps.r_2?
                val outResult = secondArg as WeakReference<*>?
                val input = thirdArg as Parent?
                val result = fourthArg as SimpleCompletableFuture<*>?
                com.instabug.library.visualusersteps.r_2.m(savedTracker, outResult, input, result)
            }

            else -> {
                // Every taskId outside 0 to 16, negative values included, lands in this branch.
                val plugin = firstArg as FlutterFirebaseCorePlugin
                val options = secondArg as PigeonFirebaseOptions
                val appName = thirdArg as String?
                val resultTask = fourthArg as TaskCompletionSource
                // Any Exception in this block, including the IllegalArgumentException that
                // checkNotEmpty throws for an empty apiKey or appId, goes to
                // resultTask.setException instead of leaving run().
                try {
                    val apiKey = options.apiKey
                    Preconditions.checkNotEmpty(apiKey, "ApiKey must be set.")
                    val applicationId = options.appId
                    Preconditions.checkNotEmpty(applicationId, "ApplicationId must be set.")
                    // FirebaseOptions takes the application id before the api key, so the two
                    // values are passed in that order.
                    val firebaseOptions = FirebaseOptions(
                        applicationId,
                        apiKey,
                        options.databaseURL,
                        options.trackingId,
                        options.messagingSenderId,
                        options.storageBucket,
                        options.projectId
                    )
                    try {
                        Looper.prepare()
                    } catch (e: Exception) {
                        // The thread may already have a Looper.
                    }
                    val mapValue = options.authDomain
                    if (mapValue != null) {
                        // The auth domain is recorded under appName before the app is initialized.
                        // When there is no auth domain, nothing is stored.
                        FlutterFirebaseCorePlugin.customAuthDomain.put(appName, mapValue)
                    }
                    val app = FirebaseApp.initializeApp(plugin.applicationContext, firebaseOptions, appName)
                    val appTask = TaskCompletionSource()
                    // A DeferredCallRouter with id 9 receives the plugin, the new app and appTask,
                    // and it runs on the cached thread pool.
                    FlutterFirebasePlugin.cachedThreadPool.execute(
                        com.instabug.featuresrequest.ui.newfeature.DeferredCallRouter(plugin, app, appTask, 9)
                    )
                    // Tasks.await blocks this thread until appTask finishes. If appTask fails,
                    // await throws, and the catch turns that into resultTask.setException.
                    resultTask.setResult(Tasks.await(appTask.task) as PigeonInitializeResponse?)
                } catch (e: Exception) {
                    resultTask.setException(e)
                }
            }
        }
    }
}
