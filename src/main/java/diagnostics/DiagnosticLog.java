package diagnostics;

import android.os.Handler;
import android.util.Log;

import java.io.BufferedWriter;

/**
 * The health library's diagnostic lines (faults, memory notes). Each line goes to the debug log;
 * while logToFile is set and a record file is open, the log handler also appends it to that file.
 */
public final class DiagnosticLog {
    /** The record file, opened for appending. */
    public static volatile BufferedWriter writer;
    /** The log handler that writes lines on its own thread. */
    public static volatile Handler handler;
    public static volatile boolean logToFile;

    private DiagnosticLog() {
    }

    /** Available heap: the headroom up to maxMemory plus what is free in the current heap. */
    public static int availableMemory() {
        Runtime runtime = Runtime.getRuntime();
        return (int) (runtime.maxMemory() - runtime.totalMemory() + runtime.freeMemory());
    }

    public static void log(String line) {
        Log.d("DiagnosticLog", line);
        Handler logHandler = handler;
        if (logToFile && logHandler != null) {
            logHandler.obtainMessage(0, line).sendToTarget();
        }
    }
}
