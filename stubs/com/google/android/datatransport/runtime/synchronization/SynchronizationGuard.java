// Stand-in for the transport's synchronization guard
// (com.google.android.datatransport.runtime.synchronization.SynchronizationGuard; the event store is
// one): runs the given work under its lock.
package com.google.android.datatransport.runtime.synchronization;

public class SynchronizationGuard {
    public synchronized void runCriticalSection(Runnable work) {
        work.run();
    }
}
