package callbacks

/**
 * Receives the outcome of a deferred call, boxed as a result.
 */
fun interface ResultCallback {
    fun invoke(result: p7.Result)
}
