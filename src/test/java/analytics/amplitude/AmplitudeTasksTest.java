/*
 * Exercises the analytics client's background tasks under Robolectric and checks the values they
 * store and the calls they record in CallRecorder. setUp clears the recorder, gives the client a
 * key and builds its Uploader from the client's own event store and threads, so each test starts
 * from the same state. Work that a task posts to the client's log thread is waited for with drain
 * before the store or the recorded calls are read.
 */
package analytics.amplitude;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import T2.AmplitudeClient;
import T2.Uploader;
import android.util.Log;
import io.flutter.embedding.engine.FlutterJNI;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import okhttp3.Call;
import okhttp3.Request;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import recording.CallRecorder;

@RunWith(RobolectricTestRunner.class)
public class AmplitudeTasksTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets a fresh client named
     * "main".
     */
    private final AmplitudeClient client = new AmplitudeClient("main");

    @Before
    public void setUp() {
        CallRecorder.clear();
        // A non-empty key is needed: the tests at the end of uploadTaskTypes and
        // loggedEventReachesTheClientUnlessItHasNoKey show that tasks record nothing with an empty
        // or null key.
        client.apiKey = "key";
        client.uploader = new Uploader(client.eventStore, client.logThread, client.httpThread, client);
    }

    /**
     * Queues a latch countdown on the log thread and waits up to five seconds for it, so work
     * posted to that thread before it has been reached; a timeout fails the test.
     */
    private static void drain(AmplitudeClient client) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        client.runOnLogThread(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    /**
     * Recorded calls print as name followed by bracketed arguments, for example "[Uploader.c[],
     * AmplitudeClient.updateServer[false]]", so whole sequences can be compared as one string.
     */
    private static String calls() {
        return CallRecorder.calls().toString();
    }

    @Test
    public void pauseAndResumeRunDeviceStateOnTheWorker() throws Exception {
        AmplitudeCallbacks callbacks = new AmplitudeCallbacks();
        // With no client set, pausing only logs an error under the tag "T2.b".
        callbacks.onActivityPaused(null);
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("T2.b").get(0).type);

        callbacks.client = client;
        client.flushEventsOnClose = client.optOut = client.P = true;
        client.userId = "user";
        client.deviceId = "device";
        client.sessionId = 42;
        long before = System.currentTimeMillis();
        callbacks.onActivityPaused(null);
        drain(client);
        // Strings are kept in the "store" map and numbers in "long_store"; the opt-out flag set to
        // true above is stored as 1L.
        Map<String, Object> strings = client.eventStore.values.get("store"), longs = client.eventStore.values.get("long_store");
        assertEquals("user", strings.get("user_id"));
        assertEquals("device", strings.get("device_id"));
        assertEquals(1L, longs.get("opt_out"));
        assertEquals(42L, longs.get("previous_session_id"));
        assertTrue((Long) longs.get("last_event_time") >= before);
        assertEquals("[Uploader.c[], AmplitudeClient.updateServer[false]]", calls());

        CallRecorder.clear();
        callbacks.onActivityResumed(null);
        drain(client);
        // Resuming clears L and sets K, then the recorded calls show R.r_2.g before
        // startNewSessionIfNeeded, whose first argument is a time no earlier than before.
        assertFalse(client.L);
        assertTrue(client.K);
        List<CallRecorder.Call> calls = CallRecorder.calls();
        assertEquals("R.r_2.g", calls.get(0).name);
        assertEquals("AmplitudeClient.startNewSessionIfNeeded", calls.get(1).name);
        assertTrue((Long) calls.get(1).args.get(0) >= before);

        CallRecorder.clear();
        // Running the task directly with before and 1 does not reach startNewSessionIfNeeded.
        new DeviceStateTask(client, before, 1).run();
        assertFalse(calls().contains("AmplitudeClient.startNewSessionIfNeeded"));
    }

    @Test
    public void textureIsUnregisteredOnlyWhileAttached() {
        FlutterJNI jni = new FlutterJNI();
        // The texture is unregistered only while the FlutterJNI is attached, so only id 8 is
        // recorded.
        new DeviceStateTask(7, jni).run();
        jni.attached = true;
        new DeviceStateTask(8, jni).run();
        assertEquals("[FlutterJNI.unregisterTexture[8]]", calls());
    }

    @Test
    public void uploadTaskTypes() {
        // Both flags are set first so the test can see the upload tasks clear them.
        client.Q.set(true);
        client.uploadingCurrently.set(true);
        new AmplitudeTask(client, 0).run();
        new AmplitudeTask(client, 1).run();
        new AmplitudeTask(client, 2).run();
        // Task types 0, 1 and 2 together record these four calls in this order.
        assertEquals("[Uploader.c[], AmplitudeClient.updateServer[false], AmplitudeClient.updateServer[false], AmplitudeClient.updateServer[true]]", calls());
        assertFalse(client.Q.get() || client.uploadingCurrently.get());

        CallRecorder.clear();
        client.apiKey = "";
        new AmplitudeTask(client, 0).run();
        assertEquals("[]", calls());
    }

    @Test
    public void cleanupRemovesUpToTheIdsAndRepostsWhileOverTheLimit() throws Exception {
        // Five rows, ids 1 to 5, in each of the events and identifys tables.
        for (long id = 1; id <= 5; id++) {
            client.eventStore.rows.get("events").put(id, "e");
            client.eventStore.rows.get("identifys").put(id, "i");
        }
        client.eventUploadThreshold = 4;
        client.backoffUpload = true;
        client.eventUploadMaxBatchSize = 50;
        // Removing events up to id 3 and no identifys leaves 2 + 5 = 7 rows, more than the
        // threshold of 4, so the task reposts itself through i.Z_2.run with 11 and itself, and
        // backoff stays on.
        EventCleanupTask first = new EventCleanupTask(client, 3, -1);
        first.run();
        drain(client);
        assertEquals("[4, 5]", client.eventStore.rows.get("events").keySet().toString());
        assertEquals(5, client.eventStore.rows.get("identifys").size());
        assertEquals("[i.Z_2.run[11, " + first + "]]", calls());
        assertTrue(client.backoffUpload);

        // Removing both tables up to id 4 leaves one row in each, 2 in all, at or under the
        // threshold, so backoff is turned off and the batch size goes back to
        // eventUploadMaxBatchSize, 50.
        new EventCleanupTask(client, 4, 4).run();
        assertEquals(2, client.eventStore.getTotalEventCount());
        assertFalse(client.backoffUpload);
        assertEquals(50, client.backoffUploadBatchSize);
    }

    @Test
    public void oneClientPerNormalisedName() {
        // Names differing only in case give the same instance.
        assertSame(InstanceRegistry.getInstance("Main"), InstanceRegistry.getInstance("main"));
        assertNotSame(InstanceRegistry.getInstance("main"), InstanceRegistry.getInstance("other"));
    }

    @Test
    public void loggedEventReachesTheClientUnlessItHasNoKey() {
        JSONObject props = new JSONObject();
        new LogEventTask(client, "open", props, null, null, null, null, 9, true, false).run();
        // The task passes its arguments to logEvent in order, and the same properties object, not
        // a copy.
        assertEquals("[AmplitudeClient.logEvent[open, {}, null, null, null, null, 9, true, false]]", calls());
        assertSame(props, CallRecorder.calls().get(0).args.get(1));

        client.apiKey = null;
        new LogEventTask(client, "open", props, null, null, null, null, 9, true, false).run();
        assertEquals(1, CallRecorder.calls().size());
    }

    @Test
    public void newUserIdEndsAndStartsASessionAndUpdatesTheIdentity() {
        // Session tracking is on so that the new user id ends one session and starts another.
        client.trackingSessionEvents = true;
        Map<String, Object> props = Map.of("plan", "pro");
        client.identityContainer.identityStore.setIdentity(new S2.Identity("old", "device", props));
        new SetUserIdTask(client, client, true, "new").run();

        assertEquals("[AmplitudeClient.sendSessionEvent[session_end], AmplitudeClient.sendSessionEvent[session_start]]", calls());
        assertEquals("new", client.userId);
        assertEquals("new", client.eventStore.getValue("store", "user_id"));
        // The new session id is positive and is also stored as the previous session id and the
        // last event time.
        assertTrue(client.sessionId > 0);
        assertEquals(client.sessionId, client.previousSessionId);
        assertEquals(client.sessionId, client.lastEventTime);
        assertEquals(client.sessionId, client.eventStore.getValue("long_store", "previous_session_id"));
        S2.Identity identity = client.identityContainer.identityStore.identity;
        assertEquals("new", identity.userId);
        assertEquals("device", identity.deviceId);
        // Only the user id changes; the device id and the same user-properties map are kept.
        assertSame(props, identity.userProperties);
    }

    @Test
    public void callFactoryIsResolvedOnEveryRequest() {
        int[] lookups = new int[1];
        Call call = new Call() {};
        Request request = new Request();
        // The supplier runs on each newCall, so two requests mean two lookups.
        LazyDelegateProvider factory = new LazyDelegateProvider(() -> {
            lookups[0]++;
            return (Call.Factory) r -> r == request ? call : null;
        });
        assertSame(call, factory.newCall(request));
        assertSame(call, factory.newCall(request));
        assertEquals(2, lookups[0]);
    }
}
