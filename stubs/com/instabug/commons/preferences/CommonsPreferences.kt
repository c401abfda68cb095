// Stand-in for the crash SDK's commons preferences: one SharedPreferences file of the application
// context, and properties bound to it.
package com.instabug.commons.preferences

import android.content.Context
import android.content.SharedPreferences
import com.instabug.library.Instabug

object CommonsPreferences {
    @JvmStatic
    fun getPreferences(): SharedPreferences? =
        Instabug.getApplicationContext()?.getSharedPreferences("instabug_commons", Context.MODE_PRIVATE)

    /** The pair holds the key and the default value. */
    fun createPreference(pair: Pair<*, *>): CommonsPreferenceProperty =
        CommonsPreferenceProperty(pair.first as String, pair.second)
}
