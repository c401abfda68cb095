// Stand-in for a task completion source (com.google.android.gms.tasks.TaskCompletionSource): completes
// its task with the result or the exception it is given.
package com.google.android.gms.tasks;

public class TaskCompletionSource {
    private final Task task = new Task();

    public Task getTask() {
        return task;
    }

    public void setResult(Object result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
