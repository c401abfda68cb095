// Stand-in for the analytics client's identity store (shortened name kept): the current identity
// under a read-write lock.
package S2;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class e_2 {
    public final ReentrantReadWriteLock a = new ReentrantReadWriteLock();
    public c_2 b = new c_2(null, null, new HashMap<>());

    public void a(c_2 identity) {
        a.writeLock().lock();
        try {
            b = identity;
        } finally {
            a.writeLock().unlock();
        }
    }
}
