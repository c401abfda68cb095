// Stand-in for the analytics client's provider by id (shortened name kept): id 4 gives the HTTP call
// factory, whose calls are recorded (there is no network here).
package G;

import recording.CallRecorder;

public final class i_2 implements U2.Provider {
    private final int id;

    public i_2(int id) {
        this.id = id;
    }

    @Override
    public Object get() {
        return (okhttp3.Call.Factory) request -> {
            CallRecorder.record("G.i_2.call", id, request);
            return new okhttp3.Call() {
            };
        };
    }
}
