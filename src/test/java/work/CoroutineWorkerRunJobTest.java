/*
 * Runs CoroutineWorkerRunJob inside runBlocking on an anonymous CoroutineWorker. It checks that
 * the worker's future carries doWork's outcome: the returned Result itself, or, when doWork
 * throws, an ExecutionException whose cause is that same exception.
 */
package work;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import androidx.work.ListenableWorker;
import kotlinx.coroutines.CoroutineScope;
import androidx.work.CoroutineWorker;

import java.util.concurrent.ExecutionException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

public class CoroutineWorkerRunJobTest {
    private static CoroutineWorker run(Object outcome) throws InterruptedException {
        CoroutineWorker worker = new CoroutineWorker() {
            @Override
            public Object doWork() {
                // A RuntimeException outcome is thrown rather than returned, so one helper covers
                // both the success path and the failure path.
                if (outcome instanceof RuntimeException) {
                    throw (RuntimeException) outcome;
                }
                return outcome;
            }
        };
        CoroutineScope scope = () -> EmptyCoroutineContext.INSTANCE;
        // runBlocking returns only after the job's coroutine has finished, so the caller reads the
        // future after the job has run.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, continuation) -> new CoroutineWorkerRunJob(worker).invoke(scope, continuation));
        return worker;
    }

    @Test
    public void completesTheFutureWithTheResultOrTheFailure() throws Exception {
        ListenableWorker.Result result = new ListenableWorker.Result();
        assertSame(result, run(result).future.get());
        RuntimeException failure = new IllegalStateException("no network");
        ExecutionException thrown = assertThrows(ExecutionException.class, () -> run(failure).future.get());
        assertSame(failure, thrown.getCause());
    }
}
