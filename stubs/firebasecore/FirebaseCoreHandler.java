// Stand-in for the Firebase core plugin handler: holds the app cache and passes options through.
package firebasecore;

import java.util.HashMap;

public class FirebaseCoreHandler {
    public static final HashMap<String, Object> appCache = new HashMap<>();

    public static OptionsMessage toOptionsMessage(OptionsMessage options) {
        return options;
    }
}
