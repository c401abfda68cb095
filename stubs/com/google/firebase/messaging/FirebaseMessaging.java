// Stand-in for Firebase Messaging: one shared instance that records the auto-init setting call.
package com.google.firebase.messaging;

import recording.CallRecorder;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void i(Boolean enabled) {
        CallRecorder.record("FirebaseMessaging.i", enabled);
    }
}
