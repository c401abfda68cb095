// Stand-in for a plugin (W2.a_2) that reports errors to the Dart side through its event sink: the
// sink records the error.
package W2;

import recording.CallRecorder;

public class a_2 {
    public final Sink eventSink = new Sink();

    public static class Sink {
        public void error(String code, String message, Object details) {
            CallRecorder.record("W2.a_2.eventSink.error", code, message, details);
        }
    }
}
