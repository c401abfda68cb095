// Stand-in for WorkManager's coroutine worker: f() does the work; g is the future its result or
// failure completes.
package androidx.work;

public abstract class CoroutineWorker {
    public final F0.o_2 g = new F0.o_2();

    public abstract Object f();
}
