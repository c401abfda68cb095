// Stand-in for the Firebase core plugin (q6.c_2): the core handler with the app context (b); its
// per-app map (d) is the handler's app cache.
package q6;

import android.content.Context;

import java.util.HashMap;

import firebasecore.FirebaseCoreHandler;

public class c_2 extends FirebaseCoreHandler {
    public static final HashMap<String, Object> d = appCache;

    public final Context b;

    public c_2(Context b) {
        this.b = b;
    }
}
