// Stand-in for the SDK's per-session data readiness: a flag set once the session is marked ready.
package com.instabug.apm.v3_session_data_readiness;

public class SessionDataReadiness {
    private volatile boolean ready;

    public void markReady() {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }
}
