package com.amazonaws.amplify.amplify_datastore;

import io.flutter.plugin.common.MethodChannel;

/**
 * Runs one of six static plugin tasks with the stored result handle, picked by classId. Ids 0
 * to 4 map to fixed methods, and any other id, including negatives, goes to u.
 */
public final class PluginTaskRunnable implements Runnable {
    public final int classId;
    public final MethodChannel.Result result;

    public PluginTaskRunnable(MethodChannel.Result resultHandle, int classId) {
        this.classId = classId;
        this.result = resultHandle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MethodChannel.Result resultHandle = this.result;
        switch (classId) {
            case 0:
                AmplifyDataStorePlugin.i(resultHandle);
                return;
            case 1:
                AmplifyDataStorePlugin.d(resultHandle);
                return;
            case 2:
                AmplifyDataStorePlugin.q(resultHandle);
                return;
            case 3:
                AmplifyDataStorePlugin.K(resultHandle);
                return;
            case 4:
                AmplifyDataStorePlugin.E(resultHandle);
                return;
            default:
                AmplifyDataStorePlugin.u(resultHandle);
                return;
        }
    }
}
