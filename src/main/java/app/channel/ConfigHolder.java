/*
 * Hands out one Config that Kotlin's lazy builds on the first getConfig call and returns on every
 * later call.
 */
package app.channel;

import config.Config;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ConfigHolder {

    public static final ConfigHolder INSTANCE = new ConfigHolder();

    // Created on first access.
    private static final Lazy lazyConfig =
            LazyKt.lazy(ObjectFactory.INSTANCE);

    public static Config getConfig() {
        return (Config) lazyConfig.getValue();
    }
}
