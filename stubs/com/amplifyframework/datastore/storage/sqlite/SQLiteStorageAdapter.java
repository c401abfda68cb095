// Stand-in for the DataStore library's SQLite storage adapter: records the calls.
package com.amplifyframework.datastore.storage.sqlite;

import com.amplifyframework.core.Action;
import com.amplifyframework.core.Consumer;

import java.util.List;

import recording.CallRecorder;

public class SQLiteStorageAdapter {
    public static void b(SQLiteStorageAdapter adapter, TransactionBlock block, Action onComplete,
            Consumer<Throwable> onError) {
        CallRecorder.record("SQLiteStorageAdapter.b", adapter, block, onComplete, onError);
    }

    public static void h(Action onComplete, List list) {
        CallRecorder.record("SQLiteStorageAdapter.h", onComplete, list);
    }
}
