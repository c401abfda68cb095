// Stand-in for the crash SDK's task dispatcher: kind 1 tells CrashSentNotifier a crash was sent;
// other kinds record the call.
package com.instabug.commons.caching;

import com.instabug.commons.metadata.CrashSentNotifier;
import com.instabug.crash.models.CrashMetadata;

import recording.CallRecorder;

public final class CrashSentTask implements Runnable {
    private final int kind;
    private final Object payload;

    public CrashSentTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (kind == 1) {
            CrashSentNotifier.notifyUserCallback((CrashMetadata) payload);
        } else {
            CallRecorder.record("CrashSentTask.run", kind, payload);
        }
    }
}
