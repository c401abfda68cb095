package com.amazonaws.amplify.amplify_datastore;

import com.amplifyframework.AmplifyException;
import com.amplifyframework.core.Action;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.datastore.AmplifyDisposables;
import com.amplifyframework.datastore.DataStoreItemChange;
import com.amplifyframework.datastore.storage.sqlite.SQLiteStorageAdapter;

import io.reactivex.ObservableEmitter;

import java.util.List;

/**
 * target is untyped, and its expected type depends on classId: AmplifyDataStorePlugin for 0,
 * ObservableEmitter for 1, Action for any other id. A mismatched pair throws ClassCastException on
 * the first accept.
 */
public final class ConsumerDispatcher implements Consumer {
    public final int classId;
    public final Object target;

    public ConsumerDispatcher(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override // com.amplifyframework.core.Consumer
    public final void accept(Object value) {
        switch (classId) {
            case 0:
                AmplifyDataStorePlugin.x((AmplifyDataStorePlugin) target, (DataStoreItemChange) value);
                return;
            case 1:
                AmplifyDisposables.a((ObservableEmitter) target, (AmplifyException) value);
                return;
            default:
                SQLiteStorageAdapter.h((Action) target, (List) value);
                return;
        }
    }
}
