// Stand-in for the task waiter: returns a completed task's result or throws its exception.
package tasks;

import java.util.concurrent.CompletionException;

public class TaskWaiter {
    public static Object await(TaskResultSource task) {
        Exception exception = task.getException();
        if (exception instanceof RuntimeException) {
            throw (RuntimeException) exception;
        }
        if (exception != null) {
            throw new CompletionException(exception);
        }
        return task.getResult();
    }
}
