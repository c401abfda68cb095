package app.datacollection;

import app.datacollection.settings.SettingsPublisher;
import app.datacollection.settings.SettingsUpdate;
import app.internal.AppContexts;
import app.internal.Locks;
import app.settings.SettingsBuilder;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** Holds the data-collection enable flag, read from a private SharedPreferences file or the manifest. */
public final class DataCollectionPreferences {
  private static final String PREFS_NAME = "com.google.firebase.common.prefs:";
  private static final String DATA_COLLECTION_ENABLED_KEY =
      "firebase_data_collection_default_enabled";

  public final SettingsPublisher publisher;
  public final Context context;
  public final SharedPreferences prefs;
  public boolean enabled;

  /**
   * Each persistenceName gets its own preferences file, so the enabled flag is kept separately per
   * name. The flag is read once, here; later edits to the file are not picked up by this instance.
   */
  public DataCollectionPreferences(Context context, String persistenceName, SettingsPublisher publisher) {
    Object lock = Locks.LOCK;
    this.context = AppContexts.applicationContext(context);
    this.prefs = this.context.getSharedPreferences(PREFS_NAME + persistenceName, Context.MODE_PRIVATE);
    this.publisher = publisher;

    // Prefer a stored value; otherwise fall back to the manifest flag, defaulting to enabled.
    enabled = prefs.contains(DATA_COLLECTION_ENABLED_KEY)
        ? prefs.getBoolean(DATA_COLLECTION_ENABLED_KEY, true)
        : readManifestDefault();
  }

  /**
   * Returns true unless the manifest metadata holds the key. A missing package manager, missing
   * metadata or an unknown package name all count as enabled. Only an explicit boolean false turns
   * collection off.
   */
  public final boolean readManifestDefault() {
    try {
      PackageManager pm = context.getPackageManager();
      if (pm == null) {
        return true;
      }
      ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      if (ai == null || ai.metaData == null) {
        return true;
      }
      if (ai.metaData.containsKey(DATA_COLLECTION_ENABLED_KEY)) {
        return ai.metaData.getBoolean(DATA_COLLECTION_ENABLED_KEY);
      }
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return true;
    }
  }

  /**
   * Publishes only on a real change, so repeated calls with the same value send nothing. A change
   * updates the in-memory flag, stores it in prefs and tells the publisher.
   */
  public final synchronized void setEnabled(boolean newState) {
    if (enabled != newState) {
      enabled = newState;
      prefs.edit().putBoolean(DATA_COLLECTION_ENABLED_KEY, newState).apply();
      SettingsBuilder builder = new SettingsBuilder();
      builder.dataCollectionEnabled = newState;
      publisher.publish(new SettingsUpdate(builder));
    }
  }
}
