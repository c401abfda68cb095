/*
 * Flag value 4, shared as INSTANCE and printed as LogResponse; it shares no bits with the request
 * modes.
 */
package app.logging;

public final class LogResponseMode extends LogMode {
    public static final LogResponseMode INSTANCE = new LogResponseMode(4);

    public LogResponseMode(int i) {
        super(i);
    }

    @Override
    public final String toString() {
        return "LogResponse";
    }
}
