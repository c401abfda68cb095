package sleep

import java.util.function.Function

/**
 * Maps the samples of one sleep-data list with its converter.
 */
class SampleMapper(val kind: Int, private val converter: SampleConverter) : Function<Any?, Float> {
    override fun apply(sample: Any?): Float = converter.convert(sample)
}
