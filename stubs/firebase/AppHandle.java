// Stand-in for a Firebase app: holds its name, options and data-collection setting.
package firebase;

import firebasecore.OptionsMessage;

public class AppHandle {
    public final String name;
    public final OptionsMessage options;
    /** Set by a test to make checkNotDeleted() fail. */
    public boolean deleted;
    public Boolean dataCollectionEnabled = Boolean.TRUE;

    public AppHandle(String name, OptionsMessage options) {
        this.name = name;
        this.options = options;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public Boolean isDataCollectionEnabled() {
        return dataCollectionEnabled;
    }
}
