/*
 * Every target method takes the plugin first, then the result handle, then the exception, although
 * the constructor takes the result handle first. The three values are fixed at construction and
 * read unchanged when run is called.
 */
package com.amazonaws.amplify.amplify_datastore;

import com.amplifyframework.datastore.DataStoreException;

import io.flutter.plugin.common.MethodChannel;

/**
 * Defers delivery of a DataStoreException to the plugin together with a result handle. classId
 * picks the handler, and any id outside 0 to 4 falls back to b.
 */
public final class PluginExceptionTaskRunnable implements Runnable {
    public final int classId;
    public final DataStoreException exception;
    public final AmplifyDataStorePlugin plugin;
    public final MethodChannel.Result result;

    /**
     * No argument is checked here, so null values reach the chosen method as they are.
     */
    public PluginExceptionTaskRunnable(MethodChannel.Result resultHandle, DataStoreException dataStoreException, AmplifyDataStorePlugin amplifyDataStorePlugin, int classId) {
        this.classId = classId;
        this.result = resultHandle;
        this.exception = dataStoreException;
        this.plugin = amplifyDataStorePlugin;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MethodChannel.Result resultHandle = this.result;
        AmplifyDataStorePlugin amplifyDataStorePlugin = this.plugin;
        DataStoreException dataStoreException = this.exception;
        // Ids 0 to 4 go to n, t, w, a and P in that order. For example, id 3 calls a, and id 7
        // falls through to b.
        switch (classId) {
            case 0:
                AmplifyDataStorePlugin.n(amplifyDataStorePlugin, resultHandle, dataStoreException);
                return;
            case 1:
                AmplifyDataStorePlugin.t(amplifyDataStorePlugin, resultHandle, dataStoreException);
                return;
            case 2:
                AmplifyDataStorePlugin.w(amplifyDataStorePlugin, resultHandle, dataStoreException);
                return;
            case 3:
                AmplifyDataStorePlugin.a(amplifyDataStorePlugin, resultHandle, dataStoreException);
                return;
            case 4:
                AmplifyDataStorePlugin.P(amplifyDataStorePlugin, resultHandle, dataStoreException);
                return;
            default:
                AmplifyDataStorePlugin.b(amplifyDataStorePlugin, resultHandle, dataStoreException);
                return;
        }
    }
}
