package analytics.amplitude;

import T2.j_2;
import T2.Utils;

import java.util.HashMap;

public abstract class InstanceRegistry {

    public static final HashMap<String, j_2> instances = new HashMap<>();

    /**
     * Synchronized so concurrent callers whose names map to one key share a single instance.
     */
    public static synchronized j_2 getInstance(String instanceName) {
        // The map is keyed by Utils.normalizeInstanceName's result, not the raw name.
        String key = Utils.normalizeInstanceName(instanceName);

        j_2 instance = instances.get(key);
        if (instance == null) {
            instance = new j_2(key);
            instances.put(key, instance);
        }

        return instance;
    }
}
