// Stand-in for the Flutter engine's native bridge: attached or not; records texture unregistering.
package io.flutter.embedding.engine;

import recording.CallRecorder;

public class FlutterJNI {
    /** Set while attached to the native engine (by the engine or a test). */
    public boolean attached;

    public boolean isAttached() {
        return attached;
    }

    public void unregisterTexture(long textureId) {
        CallRecorder.record("FlutterJNI.unregisterTexture", textureId);
    }
}
