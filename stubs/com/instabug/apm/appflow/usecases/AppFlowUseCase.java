// Stand-in for the SDK's app-flow use cases (foreground, background, new session): their work is
// unknown, so each call is recorded under the use case's name.
package com.instabug.apm.appflow.usecases;

import recording.CallRecorder;

public class AppFlowUseCase {
    private final String name;

    public AppFlowUseCase(String name) {
        this.name = name;
    }

    public void invoke(Object argument) {
        CallRecorder.record(name, argument);
    }
}
