/*
 * Binds a key and a default value to the commons SharedPreferences by overriding getPref, so reads
 * and writes through this property go to that store.
 */
package com.instabug.commons.preferences;

import android.content.SharedPreferences;

import com.instabug.library.internal.sharedpreferences.PreferencesProperty;

public final class CommonsPreferenceProperty extends PreferencesProperty {
    public CommonsPreferenceProperty(final String key, final Object defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public SharedPreferences getPref() {
        return CommonsPreferences.getPreferences();
    }
}
