// Stand-in for the task helpers (com.google.android.gms.tasks.Tasks): awaiting a task gives its result or
// throws its exception.
package com.google.android.gms.tasks;

import java.util.concurrent.ExecutionException;

public final class Tasks {
    public static Object await(Task task) throws ExecutionException, InterruptedException {
        task.completed.await();
        if (task.getException() != null) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }
}
