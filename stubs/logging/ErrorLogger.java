// Stand-in for the crash SDK's error logger: writes the error to the platform log.
package logging;

import android.util.Log;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void logError(Throwable throwable, StringBuilder message, String tag) {
        Log.e(tag, message.toString(), throwable);
    }
}
