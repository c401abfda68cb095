// Stand-in for a Flutter plugin that owns a method channel: holds the channel and records log calls.
package plugin;

import platform.PlatformChannel;
import recording.CallRecorder;

public class ChannelPlugin {
    public PlatformChannel methodChannel;

    public void log(LogLevel level, String message) {
        CallRecorder.record("ChannelPlugin.log", level, message);
    }
}
