// Stand-in for WorkManager's scheduling helper (G0.w_2): records the schedule call.
package G0;

import java.util.List;

import F0.b_2;
import androidx.work.impl.WorkDatabase;
import recording.CallRecorder;

public class w_2 {
    public static void b(b_2 configuration, WorkDatabase database, List<t_2> schedulers) {
        CallRecorder.record("w_2.b", configuration, database, schedulers);
    }
}
