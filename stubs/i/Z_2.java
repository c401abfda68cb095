// Stand-in for a deferred call chosen by id (shortened name kept): records its run with id and argument.
package i;

import recording.CallRecorder;

public final class Z_2 implements Runnable {
    private final int id;
    private final Object argument;

    public Z_2(int id, Object argument) {
        this.id = id;
        this.argument = argument;
    }

    @Override
    public void run() {
        CallRecorder.record("i.Z_2.run", id, argument);
    }
}
