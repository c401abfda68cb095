// Stand-in for the Instabug SDK's network job: records the call.
package com.instabug.library;

import recording.CallRecorder;

public class InstabugNetworkJob {
    public static void b(InstabugNetworkJob job, String name, Runnable task) {
        CallRecorder.record("InstabugNetworkJob.b", job, name, task);
    }
}
