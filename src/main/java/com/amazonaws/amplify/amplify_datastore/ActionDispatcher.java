package com.amazonaws.amplify.amplify_datastore;

import com.amplifyframework.core.Action;

import io.reactivex.CompletableEmitter;

/**
 * Id 0 treats target as AmplifyDataStorePlugin. Any other id casts it to CompletableEmitter before
 * calling onComplete.
 */
public final class ActionDispatcher implements Action {
    public final int classId;
    public final Object target;

    public ActionDispatcher(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override // com.amplifyframework.core.Action
    public final void call() {
        switch (classId) {
            case 0:
                AmplifyDataStorePlugin.e((AmplifyDataStorePlugin) target);
                return;
            default:
                ((CompletableEmitter) target).onComplete();
                return;
        }
    }
}
