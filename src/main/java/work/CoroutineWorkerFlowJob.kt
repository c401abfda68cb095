package work

import F0.o_2
import kotlinx.coroutines.CoroutineScope
import androidx.work.CoroutineWorker

/** Coroutine body meant to complete [scope] with the worker's foreground info, which is not implemented. */
class CoroutineWorkerFlowJob(
    val scope: o_2,
    val worker: CoroutineWorker
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        throw IllegalStateException("Not implemented")
    }
}
