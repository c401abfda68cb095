/*
 * Routes each DataStore dispatcher and runnable through every id it handles and checks the
 * recorded call's target and argument order. A shared CallRecorder captures each call, and run()
 * clears it first so every assertCalls sees only one task's calls. Method targets are drawn from a
 * per-class string of one-letter names, where the last letter is the default target for an id
 * outside the handled range. A final test covers the observe stream handler, which posts success
 * and error events to the main looper, delivers end of stream at once, and drops anything that
 * runs after a cancel.
 */
package com.amazonaws.amplify.amplify_datastore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static recording.RecordedCalls.assertCalls;

import android.os.Looper;

import com.amazonaws.amplify.amplify_datastore.exception.ExceptionMessages;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.core.async.Cancelable;
import com.amplifyframework.datastore.AWSDataStorePlugin;
import com.amplifyframework.datastore.DataStoreConflictHandler;
import com.amplifyframework.datastore.DataStoreException;
import com.amplifyframework.datastore.DataStoreItemChange;
import com.amplifyframework.hub.HubEvent;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.RecordingEventSink;
import recording.CallRecorder;

/** The DataStore plugin's callbacks as its dispatchers route them. */
@RunWith(RobolectricTestRunner.class)
public class DataStoreCallbacksTest {
    /**
     * Plugin instance passed through unchanged; the tests compare it only by identity.
     */
    private final AmplifyDataStorePlugin plugin = new AmplifyDataStorePlugin();
    /**
     * Result object that is only carried as an argument and compared by identity.
     */
    private final MethodChannel.Result result = new MethodChannel.Result() {
    };
    private final DataStoreException error = new DataStoreException("failed");

    /**
     * Clears the recorder before the task runs, so the calls that follow belong to this task
     * alone.
     */
    private static void run(Runnable task) {
        CallRecorder.clear();
        task.run();
    }

    /**
     * Picks the id-th character as the expected method name. For example, target("idqKEu", 3)
     * gives "AmplifyDataStorePlugin.K", and the last letter is the default target.
     */
    private static String target(String names, int id) {
        return "AmplifyDataStorePlugin." + names.charAt(id);
    }

    @Test
    public void resultRoutingReachesEachTargetInTheDocumentedOrder() {
        Exception plain = new Exception("plain");
        DataStoreItemChange change = new DataStoreItemChange();
        Iterator<?> iterator = List.of().iterator();
        Cancelable cancelable = new Cancelable() {
        };
        // Each class's documented ids, then one id outside them (the default target).
        for (int id = 0; id < 6; id++) {
            run(new PluginTaskRunnable(result, id));
            assertCalls(new Object[] {target("idqKEu", id), result});
        }
        for (int id = 0; id < 5; id++) {
            run(new PluginErrorTaskRunnable(result, plain, plugin, id));
            // Argument order differs by class: the error runnable passes result, exception,
            // plugin, while the exception runnable passes plugin, result, error.
            assertCalls(new Object[] {target("mFDyH", id), result, plain, plugin});
        }
        for (int id = 0; id < 6; id++) {
            run(new PluginExceptionTaskRunnable(result, error, plugin, id));
            assertCalls(new Object[] {target("ntwaPb", id), plugin, result, error});
        }
        for (int id = 0; id < 3; id++) {
            run(new PluginResultAction(plugin, result, id)::call);
            assertCalls(new Object[] {target("GMQ", id), plugin, result});
        }
        for (int id = 0; id < 11; id++) {
            // Chooses a value of the kind each id's target takes: the item change for ids 0 and 8,
            // the iterator for 3, the cancelable for 6, and the DataStore error for every other
            // id.
            Object value = id == 0 || id == 8 ? change : id == 3 ? iterator : id == 6 ? cancelable : error;
            PluginResultConsumer consumer = new PluginResultConsumer(plugin, result, id);
            run(() -> consumer.accept(value));
            assertCalls(new Object[] {target("cjIfkJAglCv", id), plugin, result, value});
        }
    }

    @Test
    public void eventRoutingReachesEachTarget() {
        List<ObservableEmitter<Object>> emitters = new ArrayList<>();
        // test() subscribes, which runs the create lambda and captures the emitter used below.
        Observable.create(emitters::add).test();
        ObservableEmitter<Object> emitter = emitters.get(0);
        run(new ActionDispatcher(0, plugin)::call);
        assertCalls(new Object[] {"AmplifyDataStorePlugin.e", plugin});
        // Id 3 records no call and instead completes the Completable it was given.
        Completable.create(completable -> run(new ActionDispatcher(3, completable)::call)).test().assertComplete();
        assertCalls();

        DataStoreItemChange change = new DataStoreItemChange();
        List<?> items = List.of("item");
        com.amplifyframework.core.Action done = () -> { };
        run(() -> new ConsumerDispatcher(0, plugin).accept(change));
        assertCalls(new Object[] {"AmplifyDataStorePlugin.x", plugin, change});
        run(() -> new ConsumerDispatcher(1, emitter).accept(error));
        assertCalls(new Object[] {"AmplifyDisposables.a", emitter, error});
        run(() -> new ConsumerDispatcher(2, done).accept(items));
        assertCalls(new Object[] {"SQLiteStorageAdapter.h", done, items});

        DataStoreConflictHandler.ConflictData conflict = new DataStoreConflictHandler.ConflictData();
        Consumer<?> resolve = value -> { };
        run(() -> new DataStoreConflictDispatcher().onConflictDetected(conflict, resolve));
        assertCalls(new Object[] {"AmplifyDataStorePlugin.z", conflict, resolve});
        run(() -> new DataStoreErrorDispatcher(plugin, 0).accept(error));
        assertCalls(new Object[] {"AmplifyDataStorePlugin.L", plugin, error});
        run(() -> new DataStoreErrorDispatcher(plugin, 1).accept(error));
        assertCalls(new Object[] {"AmplifyDataStorePlugin.r", plugin, error});

        HubEvent event = new HubEvent();
        DataStoreHubEventStreamHandler hub = new DataStoreHubEventStreamHandler();
        AWSDataStorePlugin awsPlugin = new AWSDataStorePlugin();
        run(() -> new HubEventDispatcher(0, hub).onEvent(event));
        assertCalls(new Object[] {"DataStoreHubEventStreamHandler.a", hub, event});
        run(() -> new HubEventDispatcher(1, awsPlugin).onEvent(event));
        assertCalls(new Object[] {"AWSDataStorePlugin.z", awsPlugin, event});
        List<Object> consumed = new ArrayList<>();
        // Id 2 hands the event straight to the given consumer, so nothing is recorded and the
        // event appears in the consumed list.
        new HubEventDispatcher(2, (Consumer<Object>) consumed::add).onEvent(event);
        assertEquals(List.of(event), consumed);

        Map<String, Object> data = Map.of("k", "v");
        run(new EventDispatcherRunnable(hub, 0, data));
        assertCalls(new Object[] {"DataStoreHubEventStreamHandler$1.b", hub, data});
        run(new EventDispatcherRunnable(result, 1, items));
        assertCalls(new Object[] {"AmplifyDataStorePlugin.p", result, items});
    }

    @Test
    public void observeStreamPostsToTheMainLooperUntilCancelled() {
        DataStoreObserveEventStreamHandler stream = new DataStoreObserveEventStreamHandler();
        stream.onListen(null, new RecordingEventSink());
        Map<String, Object> event = Map.of("modelName", "Post");
        // The error event carries this fallback message between the code and the details.
        String fallback = ExceptionMessages.Companion.getDefaultFallbackExceptionMessage();
        // Posted events wait for the main looper; the end of stream does not.
        run(() -> {
            stream.sendEvent(event);
            stream.error("DataStoreException", "details");
            stream.endOfStream();
        });
        // Only end of stream is delivered at once; the success and error events wait in the main
        // looper.
        assertCalls(new Object[] {"RecordingEventSink.endOfStream"});
        run(() -> shadowOf(Looper.getMainLooper()).idle());
        assertCalls(new Object[] {"RecordingEventSink.success", event},
                new Object[] {"RecordingEventSink.error", "DataStoreException", fallback, "details"});
        // Events posted before a cancel are dropped when they run.
        run(() -> {
            stream.sendEvent(event);
            stream.error("DataStoreException", null);
            // Cancelling before the looper runs drops the posted events, and end of stream after a
            // cancel records nothing either.
            stream.onCancel(null);
            shadowOf(Looper.getMainLooper()).idle();
            stream.endOfStream();
        });
        assertCalls();
    }
}
