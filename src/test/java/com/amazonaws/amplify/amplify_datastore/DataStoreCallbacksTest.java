package com.amazonaws.amplify.amplify_datastore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.amazonaws.amplify.amplify_datastore.exception.ExceptionMessages;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.core.async.Cancelable;
import com.amplifyframework.datastore.AWSDataStorePlugin;
import com.amplifyframework.datastore.DataStoreConflictHandler;
import com.amplifyframework.datastore.DataStoreException;
import com.amplifyframework.datastore.DataStoreItemChange;
import com.amplifyframework.hub.HubEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import m6.h_2;
import m6.q_2;
import recording.CallRecorder;

/** The DataStore plugin's callbacks as its dispatchers route them (J20-J22). */
@RunWith(RobolectricTestRunner.class)
public class DataStoreCallbacksTest {
    private final AmplifyDataStorePlugin plugin = new AmplifyDataStorePlugin();
    private final q_2 result = new q_2() {
    };
    private final DataStoreException error = new DataStoreException("failed");

    /** Runs [task] and asserts it made exactly the calls given as name, arguments, name, .... */
    private static void assertCalls(Runnable task, Object... expected) {
        CallRecorder.clear();
        task.run();
        List<String> calls = new ArrayList<>();
        for (CallRecorder.Call call : CallRecorder.calls()) {
            calls.add(call.name);
            calls.add(call.args.toString());
        }
        List<String> wanted = new ArrayList<>();
        for (int i = 0; i < expected.length; i += 2) {
            wanted.add((String) expected[i]);
            wanted.add(Arrays.asList((Object[]) expected[i + 1]).toString());
        }
        assertEquals(wanted, calls);
    }

    private static String target(String names, int id) {
        int last = names.length() - 1;
        return "AmplifyDataStorePlugin." + names.charAt(id < 0 || id > last ? last : id);
    }

    @Test
    public void resultRoutingReachesEachTargetInTheDocumentedOrder() {
        Exception plain = new Exception("plain");
        DataStoreItemChange change = new DataStoreItemChange();
        Iterator<?> iterator = List.of().iterator();
        Cancelable cancelable = new Cancelable() {
        };
        for (int id = -1; id <= 11; id++) {
            assertCalls(new PluginTaskRunnable(result, id), target("idqKEu", id), new Object[] {result});
            assertCalls(new PluginErrorTaskRunnable(result, plain, plugin, id), target("mFDyH", id),
                    new Object[] {result, plain, plugin});
            assertCalls(new PluginExceptionTaskRunnable(result, error, plugin, id), target("ntwaPb", id),
                    new Object[] {plugin, result, error});
            assertCalls(new PluginResultAction(plugin, result, id)::call, target("GMQ", id),
                    new Object[] {plugin, result});
            Object value = id == 0 || id == 8 ? change : id == 3 ? iterator : id == 6 ? cancelable : error;
            PluginResultConsumer consumer = new PluginResultConsumer(plugin, result, id);
            assertCalls(() -> consumer.accept(value),
                    target("cjIfkJAglCv", id), new Object[] {plugin, result, value});
        }
    }

    @Test
    public void eventRoutingReachesEachTarget() {
        A6.l_2 emitter = new A6.l_2() {
        };
        I6.f_2 completable = new I6.f_2();
        assertCalls(new ActionDispatcher(0, plugin)::call, "AmplifyDataStorePlugin.e", new Object[] {plugin});
        assertCalls(new ActionDispatcher(3, completable)::call, "f_2.c", new Object[] {completable});

        DataStoreItemChange change = new DataStoreItemChange();
        List<?> items = List.of("item");
        com.amplifyframework.core.Action done = () -> { };
        assertCalls(() -> new ConsumerDispatcher(0, plugin).accept(change), "AmplifyDataStorePlugin.x",
                new Object[] {plugin, change});
        assertCalls(() -> new ConsumerDispatcher(1, emitter).accept(error), "AmplifyDisposables.a",
                new Object[] {emitter, error});
        assertCalls(() -> new ConsumerDispatcher(2, done).accept(items), "SQLiteStorageAdapter.h",
                new Object[] {done, items});

        DataStoreConflictHandler.ConflictData conflict = new DataStoreConflictHandler.ConflictData();
        Consumer<?> resolve = value -> { };
        assertCalls(() -> new DataStoreConflictDispatcher().onConflictDetected(conflict, resolve),
                "AmplifyDataStorePlugin.z", new Object[] {conflict, resolve});
        assertCalls(() -> new DataStoreErrorDispatcher(plugin, 0).accept(error), "AmplifyDataStorePlugin.L",
                new Object[] {plugin, error});
        assertCalls(() -> new DataStoreErrorDispatcher(plugin, 1).accept(error), "AmplifyDataStorePlugin.r",
                new Object[] {plugin, error});

        HubEvent event = new HubEvent();
        DataStoreHubEventStreamHandler hub = new DataStoreHubEventStreamHandler();
        AWSDataStorePlugin awsPlugin = new AWSDataStorePlugin();
        assertCalls(() -> new HubEventDispatcher(0, hub).onEvent(event), "DataStoreHubEventStreamHandler.a",
                new Object[] {hub, event});
        assertCalls(() -> new HubEventDispatcher(1, awsPlugin).onEvent(event), "AWSDataStorePlugin.z",
                new Object[] {awsPlugin, event});
        List<Object> consumed = new ArrayList<>();
        new HubEventDispatcher(2, (Consumer<Object>) consumed::add).onEvent(event);
        assertEquals(List.of(event), consumed);

        Map<String, Object> data = Map.of("k", "v");
        DataStoreObserveEventStreamHandler observe = new DataStoreObserveEventStreamHandler();
        h_2 sink = new h_2();
        observe.onListen(null, sink);
        assertCalls(new EventDispatcherRunnable(hub, 0, data), "DataStoreHubEventStreamHandler$1.b",
                new Object[] {hub, data});
        assertCalls(new EventDispatcherRunnable(result, 1, items), "AmplifyDataStorePlugin.p",
                new Object[] {result, items});
        assertCalls(new EventDispatcherRunnable(observe, 2, data), "h_2.c", new Object[] {data});
    }

    @Test
    public void observeStreamPostsToTheMainLooperUntilCancelled() {
        DataStoreObserveEventStreamHandler stream = new DataStoreObserveEventStreamHandler();
        stream.onListen(null, new h_2());
        Map<String, Object> event = Map.of("modelName", "Post");
        String fallback = ExceptionMessages.Companion.getDefaultFallbackExceptionMessage();
        // Posted events wait for the main looper; the end of stream does not.
        assertCalls(() -> {
            stream.sendEvent(event);
            stream.error("DataStoreException", "details");
            stream.endOfStream();
        }, "h_2.a", new Object[] {});
        assertCalls(() -> shadowOf(Looper.getMainLooper()).idle(), "h_2.c", new Object[] {event},
                "h_2.b", new Object[] {"DataStoreException", fallback, "details"});
        // Events posted before a cancel are dropped when they run.
        assertCalls(() -> {
            stream.sendEvent(event);
            stream.error("DataStoreException", null);
            stream.onCancel(null);
            shadowOf(Looper.getMainLooper()).idle();
            stream.endOfStream();
        });
    }
}
