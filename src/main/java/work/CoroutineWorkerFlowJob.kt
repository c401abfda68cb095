package work

import androidx.work.impl.utils.futures.SettableFuture
import kotlinx.coroutines.CoroutineScope
import androidx.work.CoroutineWorker

/** Coroutine body meant to complete [future] with the worker's foreground info, which is not implemented. */
class CoroutineWorkerFlowJob(
    val future: SettableFuture,
    val worker: CoroutineWorker
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        throw IllegalStateException("Not implemented")
    }
}
