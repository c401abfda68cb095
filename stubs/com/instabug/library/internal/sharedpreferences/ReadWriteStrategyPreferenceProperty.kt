// Stand-in for the crash SDK's strategy-backed preference property: one key of the
// SharedPreferences its subclass gives, read and written by a strategy.
package com.instabug.library.internal.sharedpreferences

import android.content.SharedPreferences
import kotlin.reflect.KProperty

abstract class ReadWriteStrategyPreferenceProperty(
    private val key: String,
    private val defaultValue: Any?,
    private val strategy: ReadWriteStrategy
) {
    interface ReadWriteStrategy {
        fun get(preference: SharedPreferences, key: String, defaultValue: Any?): Any?

        fun put(editor: SharedPreferences.Editor, key: String, value: Any?): SharedPreferences.Editor
    }

    abstract fun getPreference(): SharedPreferences?

    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Any?, property: KProperty<*>?): T =
        (getPreference()?.let { strategy.get(it, key, defaultValue) } ?: defaultValue) as T

    operator fun <T> setValue(thisRef: Any?, property: KProperty<*>?, value: T) {
        getPreference()?.edit()?.let { strategy.put(it, key, value).apply() }
    }
}
