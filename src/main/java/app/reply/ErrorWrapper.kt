package app.reply

import android.util.Log

/**
 * An error as the channel replies it: class name, text, and the cause with the stack trace.
 */
object ErrorWrapper {
    @JvmStatic
    fun wrapError(exception: Throwable): List<Any?> = listOf(
        exception.javaClass.simpleName,
        exception.toString(),
        "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception)
    )
}
