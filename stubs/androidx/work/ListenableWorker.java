// Stand-in for WorkManager's worker (androidx.work.ListenableWorker): only its result type is used.
package androidx.work;

public abstract class ListenableWorker {
    /** Stand-in for a worker's result: only a type here. */
    public static class Result {
    }
}
