package analytics.amplitude;

import d8.K_2;

public final class LazyDelegateProvider implements d8.d_2 {

    public final U2.b_2 provider;

    public LazyDelegateProvider(U2.b_2 lazyLookup) {
        this.provider = lazyLookup;
    }

    /**
     * provider.get() is called on every request, so the delegate is resolved then, not at
     * construction.
     */
    public d8.e_2 a(K_2 requestBuilder) {
        return ((d8.d_2) provider.get()).a(requestBuilder);
    }
}
