package work

import F0.s_2
import L7.A_2
import androidx.work.CoroutineWorker

/** Runs the worker and completes its future with the result or the failure. */
class CoroutineWorkerRunJob(
    val worker: CoroutineWorker
) : suspend (A_2) -> Unit {

    override suspend fun invoke(coroutineScope: A_2) {
        // Every throwable, cancellation included, fails the future instead of leaving the
        // coroutine.
        try {
            val output = worker.f() as s_2?
            worker.g.j(output)
        } catch (throwable: Throwable) {
            worker.g.k(throwable)
        }
    }
}
