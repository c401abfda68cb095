// Stand-in for the Flutter embedding's event sink as the event channel makes it (shortened name
// kept): without a Dart side, it records each event, error and end of stream sent to it.
package m6;

import recording.CallRecorder;

public class h_2 implements g_2 {
    /** End of stream. */
    public void a() {
        CallRecorder.record("h_2.a");
    }

    /** An error event. */
    public void b(String errorCode, String errorMessage, Object details) {
        CallRecorder.record("h_2.b", errorCode, errorMessage, details);
    }

    /** A success event. */
    public void c(Object event) {
        CallRecorder.record("h_2.c", event);
    }
}
