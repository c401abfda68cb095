// Stand-in for WorkManager's settable future (androidx.work.impl.utils.futures.SettableFuture): hands on
// to CompletableFuture; set sets the value, setException the failure.
package androidx.work.impl.utils.futures;

import java.util.concurrent.CompletableFuture;

public final class SettableFuture extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable failure) {
        return completeExceptionally(failure);
    }
}
