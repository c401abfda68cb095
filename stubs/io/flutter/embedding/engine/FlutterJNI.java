// Stand-in for the Flutter engine's native bridge: attached or not; records texture unregistering.
package io.flutter.embedding.engine;

import recording.CallRecorder;

public class FlutterJNI {
    /** Whether this bridge is attached to the native engine; isAttached() returns it. */
    public boolean attached;

    public boolean isAttached() {
        return attached;
    }

    public void unregisterTexture(long textureId) {
        CallRecorder.record("FlutterJNI.unregisterTexture", textureId);
    }
}
