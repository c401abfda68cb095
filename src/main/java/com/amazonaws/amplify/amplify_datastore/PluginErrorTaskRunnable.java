/*
 * Defers a plugin callback that needs a result handle, an exception and the plugin, so it can run
 * later as a Runnable. All three values are stored at construction and passed in that same order
 * to one static AmplifyDataStorePlugin method picked by classId.
 */
package com.amazonaws.amplify.amplify_datastore;

import io.flutter.plugin.common.MethodChannel;

public final class PluginErrorTaskRunnable implements Runnable {
    public final int classId;
    public final Exception exception;
    public final AmplifyDataStorePlugin plugin;
    public final MethodChannel.Result result;

    public PluginErrorTaskRunnable(MethodChannel.Result resultHandle, Exception exc, AmplifyDataStorePlugin amplifyDataStorePlugin, int classId) {
        this.classId = classId;
        this.result = resultHandle;
        this.exception = exc;
        this.plugin = amplifyDataStorePlugin;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MethodChannel.Result resultHandle = this.result;
        Exception exc = this.exception;
        AmplifyDataStorePlugin amplifyDataStorePlugin = this.plugin;
        // Ids 0 to 3 map to m, F, D and y in that order, and any other id, such as 5 or a negative
        // one, goes to H.
        switch (classId) {
            case 0:
                AmplifyDataStorePlugin.m(resultHandle, exc, amplifyDataStorePlugin);
                return;
            case 1:
                AmplifyDataStorePlugin.F(resultHandle, exc, amplifyDataStorePlugin);
                return;
            case 2:
                AmplifyDataStorePlugin.D(resultHandle, exc, amplifyDataStorePlugin);
                return;
            case 3:
                AmplifyDataStorePlugin.y(resultHandle, exc, amplifyDataStorePlugin);
                return;
            default:
                AmplifyDataStorePlugin.H(resultHandle, exc, amplifyDataStorePlugin);
                return;
        }
    }
}
