package com.amazonaws.amplify.amplify_datastore;

import com.amplifyframework.core.Action;

import m6.q_2;

/**
 * Completion action that ties a result handle to the plugin. Id 0 calls G, 1 calls M, and any
 * other id calls Q.
 */
public final class PluginResultAction implements Action {
    public final /* synthetic */ int $r8$classId;
    public final AmplifyDataStorePlugin plugin;
    public final q_2 result;

    public PluginResultAction(AmplifyDataStorePlugin amplifyDataStorePlugin, q_2 resultHandle, int classId) {
        this.$r8$classId = classId;
        this.plugin = amplifyDataStorePlugin;
        this.result = resultHandle;
    }

    @Override // com.amplifyframework.core.Action
    public final void call() {
        int classId = this.$r8$classId;
        q_2 resultHandle = this.result;
        AmplifyDataStorePlugin amplifyDataStorePlugin = this.plugin;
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
