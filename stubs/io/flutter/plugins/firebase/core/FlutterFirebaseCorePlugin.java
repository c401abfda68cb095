// Stand-in for the Firebase core plugin (io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin):
// holds the app context and the per-app auth domains, and passes options through.
package io.flutter.plugins.firebase.core;

import android.content.Context;

import java.util.HashMap;

import com.google.firebase.FirebaseOptions;
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore.PigeonFirebaseOptions;

public class FlutterFirebaseCorePlugin {
    public static final HashMap<String, Object> customAuthDomain = new HashMap<>();

    public Context applicationContext;

    public FlutterFirebaseCorePlugin() {
    }

    public FlutterFirebaseCorePlugin(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static PigeonFirebaseOptions firebaseOptionsToMap(FirebaseOptions options) {
        return options;
    }
}
