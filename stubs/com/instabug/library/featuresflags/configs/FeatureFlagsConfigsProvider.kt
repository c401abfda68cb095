// Stand-in for the SDK's feature-flags settings from the backend: the mode (0 = disabled) and how
// many flags the store keeps.
package com.instabug.library.featuresflags.configs

class FeatureFlagsConfigsProvider(var mode: Int, var storeLimit: Int)
