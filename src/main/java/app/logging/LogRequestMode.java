/*
 * The request logging mode, with flag value 1, shared as INSTANCE and printed as LogRequest.
 */
package app.logging;

public final class LogRequestMode extends LogMode {
    public static final LogRequestMode INSTANCE = new LogRequestMode(1);

    public LogRequestMode(int i) {
        super(i);
    }

    @Override
    public final String toString() {
        return "LogRequest";
    }
}
