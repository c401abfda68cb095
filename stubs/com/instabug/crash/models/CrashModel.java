// Stand-in for the crash SDK's crash record: id, details JSON, type and state.
package com.instabug.crash.models;

import com.instabug.commons.models.Incident;
import com.instabug.library.model.State;

public class CrashModel {
    private final String id;
    private final String details;
    private final Incident.Type type;
    private final State state;

    public CrashModel(String id, String details, Incident.Type type, State state) {
        this.id = id;
        this.details = details;
        this.type = type;
        this.state = state;
    }

    public String getId() {
        return id;
    }

    public String getDetails() {
        return details;
    }

    public Incident.Type getType() {
        return type;
    }

    public State getState() {
        return state;
    }
}
