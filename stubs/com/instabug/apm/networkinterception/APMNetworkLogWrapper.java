// Stand-in for the SDK's network log wrapper: the work behind handleSnapshot is unknown, so the call is recorded.
package com.instabug.apm.networkinterception;

import com.instabug.library.logging.listeners.networklogs.NetworkLogSnapshot;

import recording.CallRecorder;

public class APMNetworkLogWrapper {
    public static void handleSnapshot(NetworkLogSnapshot snapshot, APMNetworkLogWrapper wrapper) {
        CallRecorder.record("APMNetworkLogWrapper.handleSnapshot", snapshot, wrapper);
    }
}
