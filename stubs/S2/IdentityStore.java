// Stand-in for the analytics client's identity store: the current identity under a read-write lock.
package S2;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class IdentityStore {
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public Identity identity = new Identity(null, null, new HashMap<>());

    public void setIdentity(Identity identity) {
        lock.writeLock().lock();
        try {
            this.identity = identity;
        } finally {
            lock.writeLock().unlock();
        }
    }
}
