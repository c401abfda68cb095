// Stand-in for WorkManager's scheduler (androidx.work.impl.Scheduler): records the work id it cancels.
package androidx.work.impl;

import recording.CallRecorder;

public class Scheduler {
    public void cancel(String workSpecId) {
        CallRecorder.record("Scheduler.cancel", this, workSpecId);
    }
}
