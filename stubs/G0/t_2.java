// Stand-in for a WorkManager scheduler (G0.t_2): records the value it is given.
package G0;

import recording.CallRecorder;

public class t_2 {
    public void c(String workSpecId) {
        CallRecorder.record("t_2.c", this, workSpecId);
    }
}
