// Stand-in for WorkManager's settable future (shortened name kept): hands on to CompletableFuture;
// j sets the value, k the failure.
package F0;

import java.util.concurrent.CompletableFuture;

public final class o_2 extends CompletableFuture<Object> {
    public boolean j(Object value) {
        return complete(value);
    }

    public boolean k(Throwable failure) {
        return completeExceptionally(failure);
    }
}
