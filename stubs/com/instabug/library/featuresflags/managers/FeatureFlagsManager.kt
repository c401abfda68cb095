// Stand-in for the SDK's feature-flags manager interface.
package com.instabug.library.featuresflags.managers

import com.instabug.library.featuresflags.model.IBGFeatureFlag

interface FeatureFlagsManager {
    fun addFeatureFlags(vararg ibgFeatureFlags: IBGFeatureFlag)

    fun trimFeatureFlags()

    fun deleteFeatureFlags(vararg featuresFlags: String)

    fun deleteAllFeatureFlags()

    fun getFeatureFlags(factor: Float): List<IBGFeatureFlag>?
}
