// Stand-in for the SDK's cached session: its app-flow segment and the flows it carries.
package com.instabug.apm.cache.model;

import com.instabug.apm.appflow.model.AppFlowModel;

import java.util.List;

public class SessionCacheModel {
    private final SessionCacheSegment appFlowSegment;
    private List<AppFlowModel> appFlows;

    public SessionCacheModel(SessionCacheSegment appFlowSegment) {
        this.appFlowSegment = appFlowSegment;
    }

    public SessionCacheSegment getAppFlowSegment() {
        return appFlowSegment;
    }

    public List<AppFlowModel> getAppFlows() {
        return appFlows;
    }

    public void setAppFlows(List<AppFlowModel> appFlows) {
        this.appFlows = appFlows;
    }
}
