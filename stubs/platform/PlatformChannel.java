// Stand-in for the Flutter method channel: records the invoked method.
package platform;

import recording.CallRecorder;

public class PlatformChannel {
    public void invokeMethod(String method, Object arguments, Object callback) {
        CallRecorder.record("PlatformChannel.invokeMethod", method, arguments, callback);
    }
}
