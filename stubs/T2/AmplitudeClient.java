// Stand-in for the analytics client: holds the fields its tasks and its start-up
// task read and write; runs tasks on its own worker thread; keeps its values in an in-memory store;
// records the calls whose real work is unknown (logging, sessions, uploads).
package T2;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import recording.CallRecorder;

public class AmplitudeClient {
    public Context context;
    public okhttp3.Call.Factory callFactory;
    /** Key-value and event store. */
    public final EventStore eventStore = new EventStore();
    /** API key; a missing or empty key makes the tasks do nothing. */
    public String apiKey;
    public String userId, deviceId;
    public boolean initialized, optOut;
    public FieldOptions m = new FieldOptions();
    public boolean o;
    public Uploader uploader;
    public Object q;
    public long sessionId, sequenceNumber, lastEventId, lastIdentifyId, lastEventTime, previousSessionId;
    public DeviceInfo deviceInfo;
    /** Event count above which uploading goes on. */
    public long eventUploadThreshold;
    /** Upload batch size and its default. */
    public int backoffUploadBatchSize, eventUploadMaxBatchSize;
    public boolean backoffUpload, trackingSessionEvents, K, L, P;
    /** Upload when the app goes to the background. */
    public boolean flushEventsOnClose;
    public final AtomicBoolean Q = new AtomicBoolean(), uploadingCurrently = new AtomicBoolean();
    /** The client's worker thread and its upload thread. */
    public final WorkerThread logThread = new WorkerThread(), httpThread = new WorkerThread();
    public final S2.IdentityContainer identityContainer = new S2.IdentityContainer();

    public AmplitudeClient(String instanceName) {
    }

    /** The device id: the stored one, else a new random one. */
    public String initializeDeviceId() {
        Object stored = eventStore.getValue("store", "device_id");
        return stored != null ? (String) stored : UUID.randomUUID().toString();
    }

    /** A stored long, or the default when none is stored. */
    public long getLongValue(long defaultValue, String key) {
        Object stored = eventStore.getValue("long_store", key);
        return stored != null ? (Long) stored : defaultValue;
    }

    public void logEvent(String eventType, JSONObject eventProperties, JSONObject userProperties,
                         JSONObject groupProperties, JSONObject groups, JSONObject appProperties, long timestamp,
                         boolean isSessionEvent, boolean outOfSession) {
        CallRecorder.record("AmplitudeClient.logEvent", eventType, eventProperties, userProperties, groupProperties,
                groups, appProperties, timestamp, isSessionEvent, outOfSession);
    }

    /** Refreshes the session time. */
    public void refreshSessionTime(long time) {
        lastEventTime = time;
    }

    public void runOnLogThread(Runnable task) {
        logThread.post(task);
    }

    public void sendSessionEvent(String sessionEvent) {
        CallRecorder.record("AmplitudeClient.sendSessionEvent", sessionEvent);
    }

    public void startNewSessionIfNeeded(long time) {
        CallRecorder.record("AmplitudeClient.startNewSessionIfNeeded", time);
    }

    public void updateServer(boolean limit) {
        CallRecorder.record("AmplitudeClient.updateServer", limit);
    }
}
