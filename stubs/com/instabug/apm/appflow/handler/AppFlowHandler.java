// Stand-in for the SDK's app-flow store: the flows kept per session id.
package com.instabug.apm.appflow.handler;

import com.instabug.apm.appflow.model.AppFlowModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppFlowHandler {
    private final Map<String, List<AppFlowModel>> flowsBySession;

    public AppFlowHandler(Map<String, List<AppFlowModel>> flowsBySession) {
        this.flowsBySession = flowsBySession;
    }

    /** The given session ids that have flows. */
    public List<String> filterSessionIds(List<String> sessionIds) {
        List<String> withFlows = new ArrayList<>();
        for (String id : sessionIds) {
            if (flowsBySession.containsKey(id)) {
                withFlows.add(id);
            }
        }
        return withFlows;
    }

    public List<AppFlowModel> getSessionAppFlows(String sessionId) {
        List<AppFlowModel> flows = flowsBySession.get(sessionId);
        return flows != null ? flows : new ArrayList<>();
    }
}
