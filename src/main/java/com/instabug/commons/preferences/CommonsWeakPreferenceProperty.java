/*
 * Binds a key and a read/write strategy to the commons SharedPreferences by overriding
 * getPreference. The strategy decides how values are encoded in that store;
 * CrashListReadWriteStrategy is one such implementation.
 */
package com.instabug.commons.preferences;

import android.content.SharedPreferences;

import com.instabug.library.internal.sharedpreferences.ReadWriteStrategyPreferenceProperty;
import com.instabug.library.internal.sharedpreferences.WeakPreferencesProperty;

public final class CommonsWeakPreferenceProperty extends WeakPreferencesProperty {
    public CommonsWeakPreferenceProperty(final String key, final ReadWriteStrategyPreferenceProperty.ReadWriteStrategy strategy) {
        super(key, strategy);
    }

    @Override
    public SharedPreferences getPreference() {
        return CommonsPreferences.getPreferences();
    }
}
