// Stand-in for the SDK's entry point and its builder: the work behind the dispatched calls is
// unknown, so they are recorded.
package com.instabug.library;

import recording.CallRecorder;

public class Instabug {
    public static void notifyUserUuid(OnUserUUIDReadyCallback callback, String uuid) {
        CallRecorder.record("Instabug.notifyUserUuid", callback, uuid);
    }

    public static class Builder {
        public static void applyState(Builder builder, Feature.State state) {
            CallRecorder.record("Instabug.Builder.applyState", builder, state);
        }
    }
}
