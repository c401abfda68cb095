/*
 * Action that, when called, passes a stored plugin and result handle to one of three static
 * AmplifyDataStorePlugin methods chosen by classId. It takes no input of its own.
 */
package com.amazonaws.amplify.amplify_datastore;

import com.amplifyframework.core.Action;

import io.flutter.plugin.common.MethodChannel;

public final class PluginResultAction implements Action {
    public final int classId;
    public final AmplifyDataStorePlugin plugin;
    public final MethodChannel.Result result;

    public PluginResultAction(AmplifyDataStorePlugin amplifyDataStorePlugin, MethodChannel.Result resultHandle, int classId) {
        this.classId = classId;
        this.plugin = amplifyDataStorePlugin;
        this.result = resultHandle;
    }

    @Override // com.amplifyframework.core.Action
    public final void call() {
        MethodChannel.Result resultHandle = this.result;
        AmplifyDataStorePlugin amplifyDataStorePlugin = this.plugin;
        // Id 0 calls G, id 1 calls M, and every other id, such as 2 or -1, calls Q.
        switch (classId) {
            case 0:
                AmplifyDataStorePlugin.G(amplifyDataStorePlugin, resultHandle);
                return;
            case 1:
                AmplifyDataStorePlugin.M(amplifyDataStorePlugin, resultHandle);
                return;
            default:
                AmplifyDataStorePlugin.Q(amplifyDataStorePlugin, resultHandle);
                return;
        }
    }
}
