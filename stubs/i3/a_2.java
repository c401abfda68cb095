// Stand-in for the transport scheduler's deferred work (i3.a_2): records the run with its arguments.
package i3;

import e3.h_2;
import e3.i_2;
import recording.CallRecorder;

public class a_2 implements Runnable {
    private final b_2 scheduler;
    private final i_2 context;
    private final h_2 event;
    private final int kind;

    public a_2(b_2 scheduler, i_2 context, h_2 event, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        CallRecorder.record("i3.a_2.run", scheduler, context, event, kind);
    }
}
