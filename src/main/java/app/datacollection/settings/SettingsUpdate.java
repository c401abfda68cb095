package app.datacollection.settings;

import app.settings.SettingsBuilder;

/**
 * The settings a builder held when the update was made.
 */
public final class SettingsUpdate {
    public final boolean dataCollectionEnabled;

    public SettingsUpdate(SettingsBuilder builder) {
        this.dataCollectionEnabled = builder.dataCollectionEnabled;
    }
}
