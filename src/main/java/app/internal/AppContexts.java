package app.internal;

import android.content.Context;

public final class AppContexts {
    private AppContexts() {
    }

    /** The application's context, or the context itself when it has none (e.g. not yet attached). */
    public static Context applicationContext(Context context) {
        Context application = context.getApplicationContext();
        return application != null ? application : context;
    }
}
