// Stand-in for the crash SDK's device/app state: the app status and the user attributes (a JSON
// object).
package com.instabug.library.model;

public class State {
    private final String appStatus;
    private final String userAttributes;

    public State(String appStatus, String userAttributes) {
        this.appStatus = appStatus;
        this.userAttributes = userAttributes;
    }

    public String getAppStatus() {
        return appStatus;
    }

    public String getUserAttributes() {
        return userAttributes;
    }
}
