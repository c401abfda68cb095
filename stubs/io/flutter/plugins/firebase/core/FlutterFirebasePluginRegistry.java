// Stand-in for the Firebase plugin registry: no plugins are registered, so the constants map is empty.
package io.flutter.plugins.firebase.core;

import java.util.HashMap;

import firebase.AppHandle;
import tasks.TaskResultSource;

public class FlutterFirebasePluginRegistry {
    public static TaskResultSource getPluginConstantsForFirebaseApp(AppHandle app) {
        TaskResultSource source = new TaskResultSource();
        source.setResult(new HashMap<String, Object>());
        return source;
    }
}
