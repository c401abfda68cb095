// Stand-in for the transport's backend registry
// (com.google.android.datatransport.runtime.backends.BackendRegistry): the backends by name; an
// unregistered name gives null.
package com.google.android.datatransport.runtime.backends;

import java.util.HashMap;
import java.util.Map;

public class BackendRegistry {
    private final Map<String, TransportBackend> backends;

    public BackendRegistry(Map<String, TransportBackend> backends) {
        this.backends = new HashMap<>(backends);
    }

    public TransportBackend get(String backendName) {
        return backends.get(backendName);
    }
}
