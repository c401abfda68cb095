/*
 * Exercises DeferredTask, a Runnable built from four objects and an int id, whose run picks one
 * action by that id. Most ids pass the four objects, unchanged and in order, to one target method,
 * which the test sees as a single CallRecorder entry. The other ids are checked through the state
 * they leave or the completion source they fill. Every test starts from an empty recorder, and the
 * loops clear it again before each task so that assertCalls matches exactly one run.
 */
package ui;

import kotlin.jvm.functions.Function0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static recording.RecordedCalls.assertCalls;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.model.WorkGenerationalId;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.cct.CctTransportBackend;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.instabug.library.InstabugNetworkJob;
import com.instabug.library.interactionstracking.IBGUINode;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.connection.a_2;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.screenshot.ExtraScreenshotHelper;
import com.instabug.library.util.BitmapUtils;
import com.instabug.library.util.threading.SimpleCompletableFuture;
import com.instabug.library.visualusersteps.Parent;
import com.instabug.library.visualusersteps.r_2;

import com.amazonaws.amplify.amplify_datastore.AmplifyDataStorePlugin;
import com.amplifyframework.core.Action;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.datastore.storage.sqlite.SQLiteStorageAdapter;
import com.amplifyframework.datastore.storage.sqlite.TransactionBlock;

import com.google.android.gms.tasks.TaskCompletionSource;

import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore.PigeonFirebaseOptions;
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore.PigeonInitializeResponse;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import recording.CallRecorder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The deferred task router: ids reach their targets; tasks 0, 4, 5, 6 and the last one compute. */
@RunWith(RobolectricTestRunner.class)
public class DeferredTaskTest {
    /**
     * The recorder is shared across tests, so clearing it first keeps one test's calls out of the
     * next one's assertions.
     */
    @Before
    public void clearCalls() {
        CallRecorder.clear();
    }

    /**
     * Builds and runs one task in place; the id comes last, after the four objects the chosen
     * action reads.
     */
    private static void run(Object first, Object second, Object third, Object fourth, int id) {
        new DeferredTask(first, second, third, fourth, id).run();
    }

    @Test
    public void forwardingTasksReachTheirTargets() {
        // Row i holds the four objects for ids[i], and targets[i] names the method expected to
        // receive them, so the three arrays must keep the same length and order.
        Object[][] tasks = {
                {new com.instabug.apm.handler.uitrace.customuitraces.b_2(), "screen", new Activity(), Looper.getMainLooper()},
                {new com.instabug.early_crash.network.g_2(), "failed", new RuntimeException(),
                        new com.instabug.early_crash.threading.a_2()},
                {new InstabugNetworkJob(), "sync", (Runnable) () -> { }, new InstabugNetworkJob.JobErrorCallback() { }},
                {new NetworkManager(), new Request(), new a_2(), new Request.Callbacks<Object, Object>() { }},
                {new ExtraScreenshotHelper(), new FrameLayout(RuntimeEnvironment.getApplication()),
                        new ImageButton(RuntimeEnvironment.getApplication()), new Activity()},
                {new com.instabug.library.usersteps.a_2(), new IBGUINode(), "tap", new Activity()},
                {Uri.parse("file:///shot.png"), RuntimeEnvironment.getApplication(),
                        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), new BitmapUtils.OnSaveBitmapCallback() { }},
                {new r_2(), new Parent(), null, "text"},
                {new r_2(), new WeakReference<>(this), new Parent(), new SimpleCompletableFuture<Object>()},
        };
        int[] ids = {7, 9, 10, 11, 12, 13, 14, 15, 16};
        String[] targets = {"customuitraces.b_2.a", "early_crash.g_2.a.b", "InstabugNetworkJob.a", "NetworkManager.a",
                "ExtraScreenshotHelper.a", "usersteps.a_2.a", "BitmapUtils.b", "r_2.n", "r_2.m"};
        for (int i = 0; i < ids.length; i++) {
            CallRecorder.clear();
            Object[] t = tasks[i];
            run(t[0], t[1], t[2], t[3], ids[i]);
            // The expected entry is the target name followed by the same four objects, so any
            // reordering or substitution by the task fails the match.
            assertCalls(new Object[] {targets[i], t[0], t[1], t[2], t[3]});
        }

        AmplifyDataStorePlugin plugin = new AmplifyDataStorePlugin();
        // The ids here come from the loop index, so the row order alone ties each row to its id
        // and to its pluginTargets entry.
        Object[][] plugins = {
                {plugin, "launch", new kotlin.jvm.internal.z_2(), new CountDownLatch(1)},
                {plugin, new HashMap<String, String>(), (Consumer<Object>) value -> { }, "{}"},
                {new SQLiteStorageAdapter(), new TransactionBlock() { }, (Action) () -> { }, (Consumer<Object>) e -> { }},
        };
        String[] pluginTargets = {"AmplifyDataStorePlugin.o", "AmplifyDataStorePlugin.s", "SQLiteStorageAdapter.b"};
        for (int i = 0; i < plugins.length; i++) {
            CallRecorder.clear();
            Object[] t = plugins[i];
            // i + 1 maps rows 0, 1 and 2 to ids 1, 2 and 3.
            run(t[0], t[1], t[2], t[3], i + 1);
            assertCalls(new Object[] {pluginTargets[i], t[0], t[1], t[2], t[3]});
        }

        CallRecorder.clear();
        com.instabug.bug.screenshot.a_2 queue = new com.instabug.bug.screenshot.a_2();
        List<String> shots = Arrays.asList("first");
        Activity activity = new Activity();
        Function0<Object> callback = () -> null;
        // The four-argument constructor takes no id, yet its run still has a fixed action: it
        // hands the queue, list, activity and callback to screenshot.a_2.f.
        new DeferredTask(queue, shots, activity, callback).run();
        assertCalls(new Object[] {"screenshot.a_2.f", queue, shots, activity, callback});
    }

    @Test
    public void taskFourStartsTheAnalyticsClientOnceFromItsStore() {
        T2.AmplitudeClient client = new T2.AmplitudeClient("default");
        client.context = RuntimeEnvironment.getApplication();
        // Seeds the in-memory store with the values that start-up should read back instead of
        // generating new ones.
        client.eventStore.insertOrReplaceKeyValue("user_id", "stored-user");
        client.eventStore.insertOrReplaceKeyValue("device_id", "device-1");
        client.eventStore.insertOrReplaceKeyLongValue("opt_out", 1L);
        client.eventStore.insertOrReplaceKeyLongValue("previous_session_id", 5L);
        client.eventStore.insertOrReplaceKeyLongValue("sequence_number", 9L);
        // Only the client is given, as first and fourth object. With a null call factory and a
        // null user id, start-up fills both in: the user id from the store and the factory from a
        // provider.
        run(client, null, null, client, 4);

        // An opt_out value of 1 in the store turns into optOut true.
        assertTrue(client.initialized && client.optOut);
        assertEquals(Arrays.asList("stored-user", "device-1"), Arrays.asList(client.userId, client.deviceId));
        assertEquals("device-1", client.identityContainer.identityStore.identity.deviceId);
        // sessionId takes the stored previous_session_id 5 and sequenceNumber the stored 9, while
        // the three keys that were never stored fall back to -1.
        assertEquals(Arrays.asList(5L, 5L, 9L, -1L, -1L, -1L),
                Arrays.asList(client.previousSessionId, client.sessionId, client.sequenceNumber, client.lastEventId, client.lastIdentifyId, client.lastEventTime));
        assertSame(client.context, client.deviceInfo.context);
        // Start-up also installs a reset listener on the store and creates an uploader.
        assertTrue(client.eventStore.databaseResetListener instanceof O0.c_2 && client.uploader != null);
        okhttp3.Request request = new okhttp3.Request();
        client.callFactory.newCall(request);
        // Calling the new factory records G.i_2.call with id 4 and the request, which shows that
        // the factory came from the provider with id 4.
        assertEquals(Arrays.asList(4, request), CallRecorder.calls().stream()
                .filter(c -> c.name.equals("G.i_2.call")).findFirst().get().args);

        client.userId = "kept";
        // A second run on the now initialised client does not redo start-up: the passed user id
        // "other" is ignored and the edited "kept" survives.
        run(client, null, "other", client, 4);
        assertEquals("kept", client.userId);

        T2.AmplitudeClient fresh = new T2.AmplitudeClient("fresh");
        okhttp3.Call.Factory factory = r -> null;
        // On a fresh client the given factory and user id are used as passed. The user id is also
        // written to the string store, and since no opt_out is stored, optOut stays false.
        run(fresh, factory, "given", fresh, 4);
        assertSame(factory, fresh.callFactory);
        assertEquals(Arrays.asList("given", "given", false), Arrays.asList(fresh.userId, fresh.eventStore.getValue("store", "user_id"), fresh.optOut));
    }

    @Test
    public void taskZeroGivesEachSchedulerTheWorkIdThenSchedules() {
        // Two schedulers show that the work id reaches each of them, in list order, before
        // scheduling.
        List<Scheduler> schedulers = Arrays.asList(new Scheduler(), new Scheduler());
        Configuration configuration = new Configuration();
        androidx.work.impl.WorkDatabase database = new androidx.work.impl.WorkDatabase();
        run(schedulers, new WorkGenerationalId("work-1"), configuration, database, 0);
        // Order matters here: each cancel with the work id string comes before the single
        // Schedulers.schedule call, which receives the configuration, the database and the whole
        // list.
        assertCalls(
                new Object[] {"Scheduler.cancel", schedulers.get(0), "work-1"},
                new Object[] {"Scheduler.cancel", schedulers.get(1), "work-1"},
                new Object[] {"Schedulers.schedule", configuration, database, schedulers});
    }

    @Test
    public void taskFiveSendsThePluginError() {
        Object details = new Object();
        // The second, third and fourth objects become the error code, message and details sent to
        // the event sink.
        run(new W2.a_2(), "E1", "broken", details, 5);
        assertCalls(new Object[] {"W2.a_2.eventSink.error", "E1", "broken", details});
    }

    @Test
    public void taskSixSchedulesOnARegisteredBackendAndReportsAnUnregisteredOne() {
        // The registry knows only the cct backend, so a context naming any other backend takes the
        // failure path.
        DefaultScheduler scheduler = new DefaultScheduler(new BackendRegistry(Map.of("cct", new CctTransportBackend())),
                new SynchronizationGuard());
        TransportContext context = new TransportContext("cct");
        TransportScheduleCallback callback = new TransportScheduleCallback();
        EventInternal event = new EventInternal(null);
        run(scheduler, context, callback, event, 6);
        List<CallRecorder.Call> calls = CallRecorder.calls();
        // The first call gets the scheduler and the context, then a new EventInternal wrapping the
        // original event, and 0 as its fourth argument.
        assertEquals(Arrays.asList(scheduler, context), calls.get(0).args.subList(0, 2));
        assertSame(event, ((EventInternal) calls.get(0).args.get(2)).original);
        assertEquals(0, calls.get(0).args.get(3));
        // The callback is then called with a null error, the success case.
        assertEquals(Arrays.asList(callback, null), calls.get(1).args);

        CallRecorder.clear();
        // For an unknown backend nothing is scheduled: the only recorded call carries an
        // IllegalArgumentException that names the backend.
        run(scheduler, new TransportContext("other"), callback, event, 6);
        assertEquals(1, CallRecorder.calls().size());
        Exception error = (Exception) CallRecorder.calls().get(0).args.get(1);
        assertTrue(error instanceof IllegalArgumentException);
        assertEquals("Transport backend 'other' is not registered", error.getMessage());
    }

    @Test
    public void lastTaskInitialisesAnAppFromOptionsOrFailsWithoutApiKey() {
        FlutterFirebaseCorePlugin plugin = new FlutterFirebaseCorePlugin(RuntimeEnvironment.getApplication());
        // The options carry an API key, app id and auth domain. The plugin, options, app name and
        // completion source fill the four slots of id 17.
        PigeonFirebaseOptions options = new PigeonFirebaseOptions();
        options.setApiKey("key");
        options.setAppId("app-id");
        options.setAuthDomain("auth.example");
        TaskCompletionSource result = new TaskCompletionSource();
        run(plugin, options, "secondary", result, 17);
        // The task completes the source with a response that names the new app and echoes its
        // options.
        PigeonInitializeResponse app = (PigeonInitializeResponse) result.getTask().getResult();
        assertEquals("secondary", app.name);
        PigeonFirebaseOptions firebaseOptions = app.options;
        assertEquals(Arrays.asList("app-id", "key"), Arrays.asList(firebaseOptions.getAppId(), firebaseOptions.getApiKey()));
        // The auth domain is kept apart from the response, in a static map keyed by app name.
        assertEquals("auth.example", FlutterFirebaseCorePlugin.customAuthDomain.get("secondary"));

        // Clearing the API key on the same options makes the next initialisation fail instead of
        // creating the app "third".
        options.setApiKey(null);
        TaskCompletionSource failed = new TaskCompletionSource();
        run(plugin, options, "third", failed, 17);
        // The failure reaches the completion source as an exception with this message, and no
        // result is set.
        assertEquals("ApiKey must be set.", failed.getTask().getException().getMessage());
        assertNull(failed.getTask().getResult());
    }
}
