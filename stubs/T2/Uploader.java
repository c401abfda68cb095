// Stand-in for the analytics client's uploader: records its calls.
package T2;

import recording.CallRecorder;

public class Uploader {
    public Uploader(EventStore store, WorkerThread worker, WorkerThread uploadWorker, AmplitudeClient client) {
    }

    public void c() {
        CallRecorder.record("Uploader.c");
    }
}
