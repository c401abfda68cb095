// Stand-in for WorkManager's coroutine worker: doWork() does the work; future is the future its result
// or failure completes.
package androidx.work;

import androidx.work.impl.utils.futures.SettableFuture;

public abstract class CoroutineWorker extends ListenableWorker {
    public final SettableFuture future = new SettableFuture();

    public abstract Object doWork();
}
