// Stand-in for the crash SDK's ANR record: details JSON, state and temporary server token.
package com.instabug.anr.model;

import com.instabug.library.model.State;

public class AnrModel {
    private final String details;
    private final State state;
    private final String temporaryServerToken;

    public AnrModel(String details, State state, String temporaryServerToken) {
        this.details = details;
        this.state = state;
        this.temporaryServerToken = temporaryServerToken;
    }

    public String getDetails() {
        return details;
    }

    public State getState() {
        return state;
    }

    public String getTemporaryServerToken() {
        return temporaryServerToken;
    }
}
