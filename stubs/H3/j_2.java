// Stand-in for a task completion source (H3.j_2): a task result source that is its own task (a)
// and tells waiters when it completes.
package H3;

import java.util.concurrent.CountDownLatch;

import tasks.TaskResultSource;

public class j_2 extends TaskResultSource {
    public final j_2 a = this;
    final CountDownLatch completed = new CountDownLatch(1);

    @Override
    public void setResult(Object result) {
        super.setResult(result);
        completed.countDown();
    }

    @Override
    public void setException(Exception exception) {
        super.setException(exception);
        completed.countDown();
    }

    public void b(Object result) {
        setResult(result);
    }

    public void a(Exception exception) {
        setException(exception);
    }
}
