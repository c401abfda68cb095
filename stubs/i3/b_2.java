// Stand-in for the transport's event scheduler (i3.b_2): holds its backend registry (c), its
// synchronization guard (e) and its logger (f).
package i3;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import f3.h_2;
import k3.m_2;

public class b_2 {
    public static final Logger f = Logger.getLogger("i3.b");

    public final Backends c;
    public final m_2 e;

    public b_2(Backends c, m_2 e) {
        this.c = c;
        this.e = e;
    }

    /** The backends by name; an unregistered name gives null. */
    public static class Backends {
        private final Map<String, h_2> backends;

        public Backends(Map<String, h_2> backends) {
            this.backends = new HashMap<>(backends);
        }

        public h_2 a(String name) {
            return backends.get(name);
        }
    }
}
