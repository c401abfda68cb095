package work

import F0.o_2
import L7.A_2
import androidx.work.CoroutineWorker

/** Coroutine body meant to complete [scope] with the worker's foreground info, which is not implemented. */
class CoroutineWorkerFlowJob(
    val scope: o_2,
    val worker: CoroutineWorker
) : suspend (A_2) -> Unit {

    override suspend fun invoke(coroutineScope: A_2) {
        throw IllegalStateException("Not implemented")
    }
}
