/*
 * A log mode with caller-chosen flag bits; for example, CustomLogMode(5) lists LogRequest and
 * LogResponse in its text form.
 */
package app.logging;

public final class CustomLogMode extends LogMode {
    public CustomLogMode(int i) {
        super(i);
    }
}
