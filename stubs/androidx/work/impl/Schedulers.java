// Stand-in for WorkManager's scheduling helper (androidx.work.impl.Schedulers): records the schedule call.
package androidx.work.impl;

import java.util.List;

import androidx.work.Configuration;
import recording.CallRecorder;

public class Schedulers {
    public static void schedule(Configuration configuration, WorkDatabase database, List<Scheduler> schedulers) {
        CallRecorder.record("Schedulers.schedule", configuration, database, schedulers);
    }
}
