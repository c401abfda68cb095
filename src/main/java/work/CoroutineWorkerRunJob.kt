package work

import androidx.work.ListenableWorker
import kotlinx.coroutines.CoroutineScope
import androidx.work.CoroutineWorker

/** Runs the worker and completes its future with the result or the failure. */
class CoroutineWorkerRunJob(
    val worker: CoroutineWorker
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Every throwable, cancellation included, fails the future instead of leaving the
        // coroutine.
        try {
            val output = worker.doWork() as ListenableWorker.Result?
            worker.future.set(output)
        } catch (throwable: Throwable) {
            worker.future.setException(throwable)
        }
    }
}
