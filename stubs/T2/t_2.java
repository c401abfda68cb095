// Stand-in for the analytics client's uploader (shortened name kept): records its calls.
package T2;

import recording.CallRecorder;

public class t_2 {
    public t_2(EventStore store, WorkerThread worker, WorkerThread uploadWorker, AmplitudeClient client) {
    }

    public void c() {
        CallRecorder.record("T2.t_2.c");
    }
}
