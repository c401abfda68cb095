// Stand-in for the SDK's app-flow configuration: the number of flows kept per session.
package com.instabug.apm.appflow.configuration;

public class AppFlowConfigurationProvider {
    private final int limitPerSession;

    public AppFlowConfigurationProvider(int limitPerSession) {
        this.limitPerSession = limitPerSession;
    }

    public int getLimitPerSession() {
        return limitPerSession;
    }
}
