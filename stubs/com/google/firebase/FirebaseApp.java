// Stand-in for a Firebase app (com.google.firebase.FirebaseApp): holds its name, options and
// data-collection setting.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public final String name;
    public final FirebaseOptions options;
    /** Set by a test to make checkNotDeleted() fail. */
    public boolean deleted;
    public Boolean dataCollectionEnabled = Boolean.TRUE;

    public FirebaseApp(String name, FirebaseOptions options) {
        this.name = name;
        this.options = options;
    }

    public static FirebaseApp initializeApp(Context context, FirebaseOptions options, String name) {
        return new FirebaseApp(name, options);
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public Boolean isDataCollectionDefaultEnabled() {
        return dataCollectionEnabled;
    }
}
