// Stand-in for the crash SDK's strategy-backed preference property without a default (null).
package com.instabug.library.internal.sharedpreferences

abstract class WeakPreferencesProperty(key: String, strategy: ReadWriteStrategy) :
    ReadWriteStrategyPreferenceProperty(key, null, strategy)
