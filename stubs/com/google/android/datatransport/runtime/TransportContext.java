// Stand-in for the transport context (com.google.android.datatransport.runtime.TransportContext): holds
// the backend name.
package com.google.android.datatransport.runtime;

public class TransportContext {
    private final String backendName;

    public TransportContext(String backendName) {
        this.backendName = backendName;
    }

    public String getBackendName() {
        return backendName;
    }
}
