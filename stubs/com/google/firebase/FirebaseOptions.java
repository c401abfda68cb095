// Stand-in for Firebase options (com.google.firebase.FirebaseOptions): keeps the application id and API
// key an app is made with (the other values are not read) as its own options message, which the plugin
// hands back unchanged.
package com.google.firebase;

import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore.PigeonFirebaseOptions;

public class FirebaseOptions extends PigeonFirebaseOptions {
    public FirebaseOptions(String applicationId, String apiKey, String databaseUrl, String gaTrackingId,
            String gcmSenderId, String storageBucket, String projectId) {
        setAppId(applicationId);
        setApiKey(apiKey);
    }
}
