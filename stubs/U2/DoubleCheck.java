// Stand-in for a caching provider: asks the wrapped provider once, on the first get, and keeps what it
// gave. UNINITIALIZED marks "not asked yet".
package U2;

public final class DoubleCheck implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider provider;
    public volatile Object instance = UNINITIALIZED;

    @Override
    public synchronized Object get() {
        if (instance == UNINITIALIZED) {
            instance = provider.get();
            provider = null;
        }
        return instance;
    }
}
