// Stand-in for the SDK's feature-flags database: an in-memory store in insertion order, one row per
// key (adding a stored key replaces its row as the newest).
package com.instabug.library.featuresflags.caching

import com.instabug.library.featuresflags.model.IBGFeatureFlag

class FeatureFlagsDBManager {
    private val flags = LinkedHashMap<String, IBGFeatureFlag>()

    @Synchronized
    fun addFeatureFlags(vararg featureFlags: IBGFeatureFlag) {
        featureFlags.forEach {
            flags.remove(it.key)
            flags[it.key] = it
        }
    }

    /** Drops the oldest flags until at most [limit] are left. */
    @Synchronized
    fun trimToLimit(limit: Int) {
        while (flags.size > limit) flags.remove(flags.keys.first())
    }

    @Synchronized
    fun deleteFeatureFlagsByKeys(keys: List<String>) {
        keys.forEach { flags.remove(it) }
    }

    @Synchronized
    fun deleteAll() = flags.clear()

    /** All stored flags in insertion order; [factor] is not used here. */
    @Synchronized
    fun getFeatureFlags(factor: Float): List<IBGFeatureFlag> = flags.values.toList()
}
