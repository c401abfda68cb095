// Stand-in for the Firebase plugin registry: no plugins are registered, so the constants map is empty.
package io.flutter.plugins.firebase.core;

import java.util.HashMap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

public class FlutterFirebasePluginRegistry {
    public static Task getPluginConstantsForFirebaseApp(FirebaseApp app) {
        TaskCompletionSource source = new TaskCompletionSource();
        source.setResult(new HashMap<String, Object>());
        return source.getTask();
    }
}
