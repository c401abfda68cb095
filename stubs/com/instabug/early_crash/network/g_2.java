// Stand-in for the early-crash network error handler (g_2) and its companion (a): records the call.
package com.instabug.early_crash.network;

import recording.CallRecorder;

public class g_2 {
    public static final Companion a = new Companion();

    public static class Companion {
        public void b(g_2 handler, String message, Throwable cause,
                com.instabug.early_crash.threading.a_2 executor) {
            CallRecorder.record("early_crash.g_2.a.b", handler, message, cause, executor);
        }
    }
}
