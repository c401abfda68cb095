// Stand-in for the transport scheduler's work run under its guard (stores the decorated event): records
// the run with its arguments.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import recording.CallRecorder;

public class PersistEventSection implements Runnable {
    private final DefaultScheduler scheduler;
    private final TransportContext context;
    private final EventInternal event;
    private final int kind;

    public PersistEventSection(DefaultScheduler scheduler, TransportContext context, EventInternal event, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        CallRecorder.record("PersistEventSection.run", scheduler, context, event, kind);
    }
}
