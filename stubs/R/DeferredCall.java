// Stand-in for a bundled runnable that runs one deferred call chosen by kind:
// kind 8 delivers an observe-stream error; other kinds' calls are unknown and are recorded.
package R;

import com.amazonaws.amplify.amplify_datastore.DataStoreObserveEventStreamHandler;

import recording.CallRecorder;

public final class DeferredCall implements Runnable {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public DeferredCall(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            DataStoreObserveEventStreamHandler.deliverError(
                    (DataStoreObserveEventStreamHandler) first, (String) second, third);
        } else {
            CallRecorder.record("DeferredCall.run", first, second, third, kind);
        }
    }
}
