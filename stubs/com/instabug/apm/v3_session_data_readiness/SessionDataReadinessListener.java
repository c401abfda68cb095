// Stand-in for the SDK's session data readiness listener.
package com.instabug.apm.v3_session_data_readiness;

import java.util.Map;

public interface SessionDataReadinessListener {
    void processReadiness(Map readiness);

    boolean isReady();
}
