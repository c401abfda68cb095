// Stand-in for the crash SDK's task dispatcher: tells CrashSentNotifier a crash was sent. Callers
// build only kind 1, so the kind picks nothing here.
package com.instabug.commons.caching;

import com.instabug.commons.metadata.CrashSentNotifier;
import com.instabug.crash.models.CrashMetadata;

public final class CrashSentTask implements Runnable {
    private final Object payload;

    public CrashSentTask(int kind, Object payload) {
        this.payload = payload;
    }

    @Override
    public void run() {
        CrashSentNotifier.notifyUserCallback((CrashMetadata) payload);
    }
}
