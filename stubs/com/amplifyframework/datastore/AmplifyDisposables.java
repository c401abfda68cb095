// Stand-in for the DataStore library's bridge to reactive streams: records the call.
package com.amplifyframework.datastore;

import com.amplifyframework.AmplifyException;

import io.reactivex.ObservableEmitter;
import recording.CallRecorder;

public final class AmplifyDisposables {
    private AmplifyDisposables() {
    }

    public static void a(ObservableEmitter emitter, AmplifyException exception) {
        CallRecorder.record("AmplifyDisposables.a", emitter, exception);
    }
}
