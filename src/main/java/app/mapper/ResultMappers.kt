/*
 * Reads a 15-element list back into an HrInMotionResult, casting each index to its parameter's
 * type.
 */
package app.mapper

import app.channel.HrInMotionResult

/**
 * Builds channel results from their lists, value by value in constructor order.
 */
object ResultMappers {
    /**
     * Only index 11 may hold null; a null elsewhere, a wrong type or a shorter list throws.
     */
    @JvmStatic
    fun hrInMotionResultFromList(list: List<Any?>): HrInMotionResult = HrInMotionResult(
        list[0] as Double,
        list[1] as Double,
        list[2] as Double,
        list[3] as Double,
        list[4] as Long,
        list[5] as Double,
        list[6] as Boolean,
        list[7] as Boolean,
        list[8] as Boolean,
        list[9] as Boolean,
        list[10] as Boolean,
        list[11] as String?,
        list[12] as Long,
        list[13] as String,
        list[14] as String
    )
}
