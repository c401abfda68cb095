/*
 * Checks how DataCollectionPreferences chooses its enabled flag: a value stored in the preferences
 * file for its name wins, then the manifest meta-data flag, and with neither it is enabled.
 * setEnabled stores the value and notifies the SettingsPublisher only when the value changes.
 */
package app.datacollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import app.datacollection.settings.SettingsPublisher;
import app.datacollection.settings.SettingsUpdate;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataCollectionPreferencesTest {
    private static final String KEY = "firebase_data_collection_default_enabled";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each call makes a new instance, so the flag is read again from the stored value and the
     * manifest.
     */
    private boolean enabled(String name) {
        return new DataCollectionPreferences(app, name, new SettingsPublisher()).enabled;
    }

    @Test
    public void storedValueThenManifestThenEnabled() {
        assertTrue(enabled("a"));
        Bundle metaData = new Bundle();
        metaData.putBoolean(KEY, false);
        // Sets the manifest meta-data flag to false through the Robolectric shadow; name "a" has
        // nothing stored, so it now reads false.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = metaData;
        assertFalse(enabled("a"));
        // The file name is the fixed prefix plus the instance name; true stored for "b" outranks
        // the manifest's false.
        app.getSharedPreferences("com.google.firebase.common.prefs:b", Context.MODE_PRIVATE)
                .edit().putBoolean(KEY, true).commit();
        assertTrue(enabled("b"));
    }

    @Test
    public void setEnabledStoresAndPublishesOnlyOnAChange() {
        SettingsPublisher publisher = new SettingsPublisher();
        List<SettingsUpdate> updates = new ArrayList<>();
        publisher.subscribe(updates::add);
        DataCollectionPreferences preferences = new DataCollectionPreferences(app, "c", publisher);
        // The instance starts enabled, so true publishes nothing, the first false publishes one
        // update and the second false none.
        preferences.setEnabled(true);
        preferences.setEnabled(false);
        preferences.setEnabled(false);
        assertEquals(1, updates.size());
        assertFalse(updates.get(0).dataCollectionEnabled);
        assertFalse(preferences.enabled);
        // A fresh instance for "c" reads false, showing the value was stored.
        assertFalse(enabled("c"));
    }
}
