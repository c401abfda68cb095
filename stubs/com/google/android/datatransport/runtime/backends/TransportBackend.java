// Stand-in for a transport backend (com.google.android.datatransport.runtime.backends.TransportBackend):
// the type the scheduler's registry hands out; it decorates an event before it is stored.
package com.google.android.datatransport.runtime.backends;

import com.google.android.datatransport.runtime.EventInternal;

public interface TransportBackend {
    EventInternal decorate(EventInternal event);
}
