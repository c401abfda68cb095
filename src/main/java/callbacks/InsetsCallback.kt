package callbacks

/**
 * Receives the outcome of a deferred call, boxed as a result.
 */
fun interface InsetsCallback {
    fun invoke(result: p7.k_2)
}
