// Stand-in for a transport event (com.google.android.datatransport.runtime.EventInternal): a decorated
// event keeps the event it decorates (original).
package com.google.android.datatransport.runtime;

public class EventInternal {
    public final EventInternal original;

    public EventInternal(EventInternal original) {
        this.original = original;
    }
}
