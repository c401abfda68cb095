/*
 * Stores a list of CrashDetails in SharedPreferences as a single JSON array string. Reading parses
 * the array and rebuilds each element with CrashDetails.fromJson. Writing serializes each element
 * with toJson into a new array. Both directions log failures under the IBG-CR tag instead of
 * throwing.
 */
package com.instabug.commons.preferences;

import android.content.SharedPreferences;

import com.instabug.crash.models.CrashDetails;
import com.instabug.library.internal.sharedpreferences.ReadWriteStrategyPreferenceProperty;

import java.util.ArrayList;
import java.util.List;

import logging.ErrorLogger;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CrashListReadWriteStrategy implements ReadWriteStrategyPreferenceProperty.ReadWriteStrategy {
    /**
     * A missing key returns defaultValue. A parse failure, even part way through, discards the
     * partial list and also returns defaultValue. A stored "[]" gives an empty list, not the
     * default.
     */
    public List readCrashList(SharedPreferences preferences, String key, List defaultValue) {
        try {
            String string = preferences.getString(key, null);
            if (string != null) {
                JSONArray jsonArray = new JSONArray(string);
                ArrayList crashesList = new ArrayList();
                int n = jsonArray.length();
                for (int i = 0; i < n; i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // Each element starts as a new CrashDetails built with these constructor
                    // arguments, which fromJson then fills from the element's JSON text.
                    CrashDetails crashDetails = new CrashDetails(null, null, null, null, 15, null);
                    String json = jsonObject.toString();
                    crashDetails.fromJson(json);
                    crashesList.add(crashDetails);
                }
                return crashesList;
            } else {
                return defaultValue;
            }
        } catch (Throwable t) {
            ErrorLogger.logError(t, new StringBuilder("something went wrong while getting the response from sharedpref"), "IBG-CR");
        }
        return defaultValue;
    }

    @Override
    public Object get(SharedPreferences preference, String key, Object defaultValue) {
        // The List cast happens before readCrashList is called, so a default of another type
        // throws here, outside that method's catch.
        return this.readCrashList(preference, key, (List) defaultValue);
    }

    @Override
    public SharedPreferences.Editor put(SharedPreferences.Editor editor, String key, Object value) {
        return this.writeCrashList(editor, key, (List)value);
    }

    public SharedPreferences.Editor writeCrashList(SharedPreferences.Editor editor, String key, List value) {
        try {
            // Putting a null string removes the key under SharedPreferences.Editor rules.
            if (value == null) {
                editor.putString(key, null);
            }
            if (value != null) {
                JSONArray jsonArray = new JSONArray();
                // If any element fails to serialize, no string is put for this key. The editor is
                // returned with the stored value left as it was.
                for (CrashDetails crashDetails : (List<CrashDetails>) value) {
                    jsonArray.put(new JSONObject(crashDetails.toJson()));
                }
                editor.putString(key, jsonArray.toString());
            }
            return editor;
        } catch (Throwable t) {
            ErrorLogger.logError(t, new StringBuilder("something went wrong while putting the response from sharedpref"), "IBG-CR");
        }
        return editor;
    }
}
