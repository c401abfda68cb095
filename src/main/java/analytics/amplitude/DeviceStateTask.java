package analytics.amplitude;

import T2.AmplitudeClient;
import T2.Utils;
import i.Y_2;

import io.flutter.embedding.engine.FlutterJNI;

/**
 * One Runnable for three jobs chosen by mode: 0 and 1 act on an AmplitudeClient client, 2 unregisters a Flutter
 * texture.
 */
public final class DeviceStateTask implements Runnable {

    // An AmplitudeClient client for modes 0 and 1, a FlutterJNI otherwise
    public final Object client;

    public final long value;

    public final int mode;

    public DeviceStateTask(AmplitudeClient client, long value, int mode) {
        this.client = client;
        this.value = value;
        this.mode = mode;
    }

    /**
     * This constructor always uses mode 2, with value holding the texture id.
     */
    public DeviceStateTask(long textureId, FlutterJNI jni) {
        this.mode = 2;
        this.value = textureId;
        this.client = jni;
    }



    public void run() {
        switch (mode) {
            case 0:
                AmplitudeClient client = (AmplitudeClient) this.client;
                long t = this.value;

                if (Utils.isEmptyString(client.apiKey)) break;
                // refreshSessionTime(t) runs before the identity and session values are persisted.
                client.refreshSessionTime(t);

                if (client.flushEventsOnClose) {
                    client.uploader.c();
                    client.updateServer(false);
                }

                // Persists the current identity and session values through client.eventStore; opt_out is
                // stored as 1 or 0.
                client.eventStore.insertOrReplaceKeyValue("device_id", client.deviceId);
                client.eventStore.insertOrReplaceKeyValue("user_id", client.userId);
                client.eventStore.insertOrReplaceKeyLongValue("opt_out", client.optOut ? 1L : 0L);
                client.eventStore.insertOrReplaceKeyLongValue("previous_session_id", client.sessionId);
                client.eventStore.insertOrReplaceKeyLongValue("last_event_time", client.lastEventTime);
                break;

            case 1:
                AmplitudeClient _client = (AmplitudeClient) this.client;
                long t2 = this.value;

                if (Utils.isEmptyString(_client.apiKey)) break;

                if (_client.P) {
                    R.r_2.f().g(new Y_2(17, this), _client.q);
                }
                // startNewSessionIfNeeded runs only while L is still set; L is cleared afterwards either way.
                if (_client.L) {
                    _client.startNewSessionIfNeeded(t2);
                }
                _client.L = false;
                break;

            // Any mode other than 0 or 1 treats client as a FlutterJNI.
            default:
                FlutterJNI jni2 = (FlutterJNI) this.client;
                long textureId = this.value;

                // A detached engine is skipped, so unregisterTexture is only called while
                // attached.
                if (jni2.isAttached()) {
                    jni2.unregisterTexture(textureId);
                }
                break;
        }
    }
}
