package sleep

/**
 * Runs sleep-stage processing on a model file: prepare() makes the file ready and sets modelPath.
 */
abstract class SleepDataProcessor {
    @JvmField
    var modelPath: String = ""

    abstract fun prepare()
}
