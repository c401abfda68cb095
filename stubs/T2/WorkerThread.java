// Stand-in for the analytics client's worker thread: runs posted tasks one after another on its own thread.
package T2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WorkerThread {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "analytics-worker");
        thread.setDaemon(true);
        return thread;
    });

    public void post(Runnable task) {
        executor.execute(task);
    }
}
