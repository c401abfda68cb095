// Stand-in for the task helpers (H3.l_2): awaiting a task gives its result or throws its exception.
package H3;

import java.util.concurrent.ExecutionException;

public class l_2 {
    public static Object a(j_2 task) throws ExecutionException, InterruptedException {
        task.completed.await();
        if (task.getException() != null) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }
}
