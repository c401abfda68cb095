// Stand-in for a bundled reactive-streams emitter (shortened name kept): records the call.
package I6;

import A6.b_2;
import recording.CallRecorder;

public class f_2 implements b_2 {
    public void c() {
        CallRecorder.record("f_2.c", this);
    }
}
