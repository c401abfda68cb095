/*
 * Sends the outcome of a channel operation back to Flutter.
 */
package app.channel

import app.reply.ErrorWrapper
import io.flutter.plugin.common.BasicMessageChannel

internal class ReplyCallback(private val reply: BasicMessageChannel.Reply<Any?>, private val replyType: Int) :
    (Result<Any?>) -> Unit {
    /**
     * Delegating lets the callback be passed wherever a function taking a Result is expected.
     */
    override fun invoke(result: Result<Any?>) {
        replyWith(result)
    }

    fun replyWith(result: Result<Any?>) {
        // A failure is sent as the wrapped error and ends the call early.
        result.exceptionOrNull()?.let {
            reply.reply(ErrorWrapper.wrapError(it))
            return
        }

        reply.reply(
            listOf(
                when (replyType) {
                    // Types 6 and 7 cast the success value, which throws if it has another type.
                    // Every other type replies [null] and drops the value.
                    6 -> result.getOrNull() as HrInMotionResult?
                    7 -> result.getOrNull() as SleepDataResult?
                    else -> null
                }
            )
        )
    }
}
