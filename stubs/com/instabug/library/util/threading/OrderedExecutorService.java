// Stand-in for the SDK's ordered executor: one worker thread per tag, so tasks of one tag run in
// the order they were given.
package com.instabug.library.util.threading;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class OrderedExecutorService {
    private final Map<String, ExecutorService> queues = new HashMap<>();

    private synchronized ExecutorService queue(String tag) {
        return queues.computeIfAbsent(tag, key -> Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, "ordered-" + key);
            thread.setDaemon(true);
            return thread;
        }));
    }

    public void execute(String tag, Runnable task) {
        queue(tag).execute(task);
    }

    public <T> Future<T> submit(String tag, Callable<T> task) {
        return queue(tag).submit(task);
    }
}
