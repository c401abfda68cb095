// Stand-in for the analytics client's identity container: the identity store and the queue of
// identity changes waiting for start-up.
package S2;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class IdentityContainer {
    public final IdentityStore identityStore = new IdentityStore();
    public final Pending b = new Pending();

    public static class Pending {
        public final Object a = new Object();
        public final BlockingQueue<Object> b = new LinkedBlockingQueue<>();
    }
}
