package com.amazonaws.amplify.amplify_datastore;

import com.amplifyframework.core.Action;

import io.reactivex.CompletableEmitter;

/**
 * Id 0 treats target as AmplifyDataStorePlugin. Any other id casts it to CompletableEmitter before
 * calling onComplete.
 */
public final class ActionDispatcher implements Action {
    public final /* synthetic */ int $r8$classId;
    public final Object target;

    public ActionDispatcher(int classId, Object target) {
        this.$r8$classId = classId;
        this.target = target;
    }

    @Override // com.amplifyframework.core.Action
    public final void call() {
        int classId = this.$r8$classId;
        Object target = this.target;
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
