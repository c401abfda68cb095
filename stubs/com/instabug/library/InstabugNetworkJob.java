// Stand-in for the SDK's network job: records the call.
package com.instabug.library;

import recording.CallRecorder;

public class InstabugNetworkJob {
    /** Told when a job fails; no members are needed here. */
    public interface JobErrorCallback {
    }

    public static void a(InstabugNetworkJob job, String name, Runnable task, JobErrorCallback errorCallback) {
        CallRecorder.record("InstabugNetworkJob.a", job, name, task, errorCallback);
    }

    public static void b(InstabugNetworkJob job, String name, Runnable task) {
        CallRecorder.record("InstabugNetworkJob.b", job, name, task);
    }
}
