// Stand-in for the crash SDK's thread pools: IO tasks run in order on one worker thread.
package com.instabug.library.util.threading;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PoolProvider {
    private static final ExecutorService ioExecutor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "io-worker");
        thread.setDaemon(true);
        return thread;
    });

    private PoolProvider() {
    }

    public static void postIOTask(Runnable task) {
        ioExecutor.execute(task);
    }
}
