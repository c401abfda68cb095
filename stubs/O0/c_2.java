// Stand-in for a deferred call chosen by id (shortened name kept): the analytics store's reset
// listener; records its run with its id and arguments.
package O0;

import recording.CallRecorder;

public final class c_2 implements Runnable {
    private final Object first, second;
    private final int id;

    public c_2(Object first, Object second, int id) {
        this.first = first;
        this.second = second;
        this.id = id;
    }

    @Override
    public void run() {
        CallRecorder.record("O0.c_2.run", id, first, second);
    }
}
