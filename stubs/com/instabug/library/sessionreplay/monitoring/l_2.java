// Stand-in for the session-replay monitor l_2: records the call.
package com.instabug.library.sessionreplay.monitoring;

import recording.CallRecorder;

public class l_2 {
    public static void m(
            l_2 monitor,
            com.instabug.library.sessionreplay.configurations.d_2 configuration,
            com.instabug.library.logscollection.b_2 logs
    ) {
        CallRecorder.record("l_2.m", monitor, configuration, logs);
    }
}
