// Stand-in for the CCT transport backend (com.google.android.datatransport.cct.CctTransportBackend):
// decorating an event makes a new event around it.
package com.google.android.datatransport.cct;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.backends.TransportBackend;

public class CctTransportBackend implements TransportBackend {
    @Override
    public EventInternal decorate(EventInternal event) {
        return new EventInternal(event);
    }
}
