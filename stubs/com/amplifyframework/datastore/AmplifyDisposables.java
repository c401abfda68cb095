// Stand-in for the DataStore library's bridge to reactive streams: records the call.
package com.amplifyframework.datastore;

import com.amplifyframework.AmplifyException;

import A6.l_2;
import recording.CallRecorder;

public final class AmplifyDisposables {
    private AmplifyDisposables() {
    }

    public static void a(l_2 emitter, AmplifyException exception) {
        CallRecorder.record("AmplifyDisposables.a", emitter, exception);
    }
}
