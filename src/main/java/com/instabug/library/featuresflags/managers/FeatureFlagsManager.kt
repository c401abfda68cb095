/*
 * Runs every feature-flag add, delete, trim and read as a task queued under one tag of an ordered
 * executor. Each task first checks the backend mode from the configs provider. If the mode is
 * disabled, the task only logs a debug message; otherwise it passes the work to the database
 * manager. Adds are validated and trimmed before they are stored, and the store is then cut back
 * to the configured limit. Reads block the caller until the queued read has finished.
 */
package com.instabug.library.featuresflags.managers

import com.instabug.library.featuresflags.caching.FeatureFlagsDBManager
import com.instabug.library.featuresflags.configs.FeatureFlagsConfigsProvider
import com.instabug.library.featuresflags.model.IBGFeatureFlag
import com.instabug.library.util.extenstions.logDebug
import com.instabug.library.util.extenstions.logWarning
import com.instabug.library.util.threading.OrderedExecutorService

internal class FeatureFlagsManagerImpl(
    private val configsProvider: FeatureFlagsConfigsProvider,
    private val featuresFlagDBManager: FeatureFlagsDBManager,
    private val executor: OrderedExecutorService,
) : FeatureFlagsManager {
    override fun addFeatureFlags(vararg ibgFeatureFlags: IBGFeatureFlag) {
        executor.execute(FF_EXECUTOR_TAG) {
            addFeatureFlagsTask(ibgFeatureFlags)
        }
    }

    override fun trimFeatureFlags() {
        executor.execute(FF_EXECUTOR_TAG) {
            trimFeatureFlagsTask()
        }
    }

    override fun deleteFeatureFlags(vararg featuresFlags: String) {
        executor.execute(FF_EXECUTOR_TAG) {
            deleteFeatureFlagsTask(featuresFlags)
        }
    }

    override fun deleteAllFeatureFlags() {
        executor.execute(FF_EXECUTOR_TAG) {
            deleteAllFeatureFlagsTask()
        }
    }

    /**
     * Blocks the calling thread on get() until the queued read runs. Returns null when the mode is
     * disabled.
     */
    override fun getFeatureFlags(factor: Float): List<IBGFeatureFlag>? =
        executor.submit(FF_EXECUTOR_TAG) {
            getFeatureFlagsTask(factor)
        }.get()

    private fun deleteAllFeatureFlagsTask() {
        if (configsProvider.mode != FF_MODE_DISABLED) {
            featuresFlagDBManager.deleteAll()
        } else {
            FF_DISABLED_MSG.logDebug()
        }
    }

    private fun trimFeatureFlagsTask() {
        if (configsProvider.mode != FF_MODE_DISABLED) {
            featuresFlagDBManager.trimToLimit(configsProvider.storeLimit)
        } else {
            FF_DISABLED_MSG.logDebug()
        }
    }

    private fun deleteFeatureFlagsTask(featuresFlags: Array<out String>) {
        if (configsProvider.mode != FF_MODE_DISABLED) {
            // Keys are trimmed so they match the trimmed keys that addFeatureFlagsTask stores.
            featuresFlagDBManager.deleteFeatureFlagsByKeys(featuresFlags.map { it.trim() })
        } else {
            FF_DISABLED_MSG.logDebug()
        }
    }

    private fun addFeatureFlagsTask(ibgFeatureFlags: Array<out IBGFeatureFlag>) {
        if (configsProvider.mode != FF_MODE_DISABLED) {
            // toSet() removes only flags that are equal before trimming, so two flags that differ
            // only in surrounding spaces both pass on to the database manager.
            ibgFeatureFlags.toSet()
                .mapNotNull {
                    when {
                        // Lengths are measured after trimming. For example, a 72-character key
                        // with one leading and one trailing space trims to 70 and is kept. A null
                        // value counts as length 0.
                        it.key.trim().length > FF_MAX_KEY_VALUE_LENGTH
                        || it.value?.trim()?.length ?: 0 > FF_MAX_KEY_VALUE_LENGTH -> {
                            String.format(
                                FF_NON_ADDED_FF_MSG,
                                it.key
                            ).logWarning()
                            null
                        }
                        // This check runs after the length rule. A key made only of spaces trims
                        // to empty and is rejected here.
                        it.key.trim().isEmpty() -> {
                            FF_EMPTY_KEY_FF_MSG.logWarning()
                            null
                        }
                        else -> it.copy(
                            key = it.key.trim(),
                            value = it.value?.trim(),
                        )
                    }

                }
                .takeIf { it.isNotEmpty() }
                ?.let {
                    // Runs only when at least one flag passed validation. The trim that follows
                    // brings the store back to the configured limit after the new rows are added.
                    featuresFlagDBManager.addFeatureFlags(*it.toTypedArray())
                    featuresFlagDBManager.trimToLimit(configsProvider.storeLimit)
                }
        } else {
            FF_DISABLED_MSG.logDebug()
        }
    }

    private fun getFeatureFlagsTask(factor: Float): List<IBGFeatureFlag>? {
        return if (configsProvider.mode != FF_MODE_DISABLED) {
            featuresFlagDBManager.getFeatureFlags(factor)
        } else {
            FF_DISABLED_MSG.logDebug()
            null
        }
    }

    companion object {
        /**
         * Every task in this class is queued under this one tag.
         */
        private const val FF_EXECUTOR_TAG = "ff_executor"

        // Mode value meaning feature flags are disabled from the backend
        private const val FF_MODE_DISABLED = 0
        /**
         * Applies to trimmed key and value lengths. The warning message below repeats this number,
         * so change both together.
         */
        private const val FF_MAX_KEY_VALUE_LENGTH = 70
        private const val FF_DISABLED_MSG = "Feature flags mode is disabled from BE"
        private const val FF_NON_ADDED_FF_MSG =
            "Feature Flag %1s wasn\u2019t added. Max allowed key/value characters limit is 70 characters."
        private const val FF_EMPTY_KEY_FF_MSG = "Feature Flag with empty key wasn\u2019t added."
    }
}
