package app.plugin

import app.channel.HealthlibHostApi
import app.channel.SleepDataMessage
import app.channel.SleepDataResult
import callbacks.ResultCallback
import com.instabug.featuresrequest.ui.newfeature.DeferredCallRouter
import io.flutter.embedding.engine.plugins.FlutterPlugin
import sleep.SleepDataProcessor
import java.io.File

/**
 * The health plugin: attached by the Flutter host, it answers the health library's host API on the
 * engine's messenger and runs sleep processing on the sleep model that ships in the assets.
 */
class EvieHealthlibPlugin : SleepDataProcessor(), FlutterPlugin, HealthlibHostApi {
    val label = "EvieHealthlibPlugin"
    lateinit var pluginBinding: FlutterPlugin.FlutterPluginBinding

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        pluginBinding = binding
        HealthlibHostApi.setUp(binding.binaryMessenger, this)
    }

    /** Copies the sleep model from the assets into the app's files and points modelPath at it. */
    override fun prepare() {
        val context = pluginBinding.applicationContext
        val model = File(context.filesDir, SLEEP_MODEL)
        context.assets.open(SLEEP_MODEL).use { input -> model.outputStream().use { input.copyTo(it) } }
        modelPath = model.path
    }

    /** Runs the sleep stages on the message's samples (deferred call kind 7) and returns the result. */
    fun processSleepArray(sleepData: SleepDataMessage): SleepDataResult {
        var result: SleepDataResult? = null
        DeferredCallRouter(this, sleepData, ResultCallback { result = it.value as SleepDataResult }, 7).run()
        return result!!
    }

    companion object {
        const val SLEEP_MODEL = "sleep_stages.model"
    }
}
