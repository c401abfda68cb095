/*
 * Flag value 3 covers LogRequest's bit 1 plus bit 2, so this mode includes LogRequest; it is
 * printed as LogRequestWithBody.
 */
package app.logging;

public final class LogRequestWithBodyMode extends LogMode {
    public static final LogRequestWithBodyMode INSTANCE = new LogRequestWithBodyMode(3);

    public LogRequestWithBodyMode(int i) {
        super(i);
    }

    @Override
    public final String toString() {
        return "LogRequestWithBody";
    }
}
