package app.settings;

/**
 * Collects the settings for one SettingsUpdate.
 */
public final class SettingsBuilder {
    public boolean dataCollectionEnabled;
}
