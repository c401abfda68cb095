/*
 * On every newCall, fetches the real Call.Factory from provider and forwards the request to it.
 */
package analytics.amplitude;

import okhttp3.Call;
import okhttp3.Request;

public final class LazyDelegateProvider implements Call.Factory {

    public final U2.Provider provider;

    public LazyDelegateProvider(U2.Provider lazyLookup) {
        this.provider = lazyLookup;
    }

    public Call newCall(Request request) {
        return ((Call.Factory) provider.get()).newCall(request);
    }
}
