// Stand-in for the crash SDK's preference property: reads and writes one key of the
// SharedPreferences its subclass gives, typed by the default value.
package com.instabug.library.internal.sharedpreferences

import android.content.SharedPreferences
import kotlin.reflect.KProperty

abstract class PreferencesProperty(private val key: String, private val defaultValue: Any?) {
    abstract fun getPref(): SharedPreferences?

    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Any?, property: KProperty<*>?): T {
        val pref = getPref() ?: return defaultValue as T
        return when (defaultValue) {
            is Boolean -> pref.getBoolean(key, defaultValue)
            is Int -> pref.getInt(key, defaultValue)
            is Long -> pref.getLong(key, defaultValue)
            is Float -> pref.getFloat(key, defaultValue)
            is Set<*> -> pref.getStringSet(key, defaultValue as Set<String>)
            else -> pref.getString(key, defaultValue as String?)
        } as T
    }

    @Suppress("UNCHECKED_CAST")
    operator fun <T> setValue(thisRef: Any?, property: KProperty<*>?, value: T) {
        val editor = getPref()?.edit() ?: return
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Set<*> -> editor.putStringSet(key, value as Set<String>)
            else -> editor.putString(key, value as String?)
        }
        editor.apply()
    }
}
