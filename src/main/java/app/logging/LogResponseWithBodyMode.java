/*
 * Flag value 12 is LogResponse's bit 4 plus bit 8, so this mode includes LogResponse; it is
 * printed as LogResponseWithBody.
 */
package app.logging;

public final class LogResponseWithBodyMode extends LogMode {
    public static final LogResponseWithBodyMode INSTANCE = new LogResponseWithBodyMode(12);

    public LogResponseWithBodyMode(int i) {
        super(i);
    }

    @Override
    public final String toString() {
        return "LogResponseWithBody";
    }
}
