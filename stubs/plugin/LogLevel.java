// Stand-in for the plugin's log level: only the level f_2 uses.
package plugin;

public enum LogLevel {
    WARNING
}
