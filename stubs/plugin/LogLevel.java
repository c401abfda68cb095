// Stand-in for the plugin's log level: only the level DeferredCallRouter uses.
package plugin;

public enum LogLevel {
    WARNING
}
