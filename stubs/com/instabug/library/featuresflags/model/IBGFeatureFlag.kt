// Stand-in for the SDK's feature flag: a key with an optional value.
package com.instabug.library.featuresflags.model

data class IBGFeatureFlag(val key: String, val value: String? = null)
