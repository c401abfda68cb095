// Stand-in for the transport's schedule callback (b3.g_2): records the outcome (null or the error).
package b3;

import recording.CallRecorder;

public class g_2 {
    public void b(Exception error) {
        CallRecorder.record("b3.g_2.b", this, error);
    }
}
