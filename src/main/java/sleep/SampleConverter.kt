package sleep

/**
 * Converts one channel sample (a number) of a sleep-data list to a Float.
 */
enum class SampleConverter {
    FRAME_PPG,
    ACCEL_X,
    ACCEL_Y,
    ACCEL_Z;

    fun convert(sample: Any?): Float = (sample as Number).toFloat()
}
