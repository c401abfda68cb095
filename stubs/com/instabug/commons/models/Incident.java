// Stand-in for the crash SDK's incident: its types.
package com.instabug.commons.models;

public interface Incident {
    enum Type {
        FatalCrash, NonFatalCrash, ANR, BG_ANR
    }
}
