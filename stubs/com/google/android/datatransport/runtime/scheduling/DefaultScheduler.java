// Stand-in for the transport's event scheduler
// (com.google.android.datatransport.runtime.scheduling.DefaultScheduler): holds its backend registry,
// its synchronization guard and its logger.
package com.google.android.datatransport.runtime.scheduling;

import java.util.logging.Logger;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public class DefaultScheduler {
    public static final Logger LOGGER = Logger.getLogger(DefaultScheduler.class.getName());

    public final BackendRegistry backendRegistry;
    public final SynchronizationGuard guard;

    public DefaultScheduler(BackendRegistry backendRegistry, SynchronizationGuard guard) {
        this.backendRegistry = backendRegistry;
        this.guard = guard;
    }
}
