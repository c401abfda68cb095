// Stand-in for a task (com.google.android.gms.tasks.Task): the result or the exception it completed with.
package com.google.android.gms.tasks;

import java.util.concurrent.CountDownLatch;

public class Task {
    private Object result;
    private Exception exception;
    final CountDownLatch completed = new CountDownLatch(1);

    void complete(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
        completed.countDown();
    }

    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
