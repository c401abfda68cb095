// Stand-in for a caching provider (shortened name kept): asks the wrapped provider once, on the first
// get, and keeps what it gave. d marks "not asked yet".
package U2;

public final class a_2 implements b_2 {
    public static final Object d = new Object();
    public volatile b_2 b;
    public volatile Object c = d;

    @Override
    public synchronized Object get() {
        if (c == d) {
            c = b.get();
            b = null;
        }
        return c;
    }
}
