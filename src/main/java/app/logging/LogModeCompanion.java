package app.logging;

/**
 * LogMode's companion; it holds nothing of its own.
 */
public final class LogModeCompanion {
}
