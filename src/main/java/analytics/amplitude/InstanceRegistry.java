/*
 * Keeps one AmplitudeClient per normalized instance name and creates it on first request.
 */
package analytics.amplitude;

import T2.AmplitudeClient;
import T2.Utils;

import java.util.HashMap;

public abstract class InstanceRegistry {

    public static final HashMap<String, AmplitudeClient> instances = new HashMap<>();

    /**
     * Synchronized on the class, so two threads asking for a new name get the same client; raw
     * names that normalize alike share one instance.
     */
    public static synchronized AmplitudeClient getInstance(String instanceName) {
        // The map is keyed by Utils.normalizeInstanceName's result, not the raw name.
        String key = Utils.normalizeInstanceName(instanceName);

        AmplitudeClient instance = instances.get(key);
        if (instance == null) {
            instance = new AmplitudeClient(key);
            instances.put(key, instance);
        }

        return instance;
    }
}
