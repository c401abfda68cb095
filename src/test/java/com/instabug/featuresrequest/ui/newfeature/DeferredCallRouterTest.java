/*
 * Exercises DeferredCallRouter, which is built from a target, two arguments and an integer kind,
 * and chooses the call to make from the kind when run. Kinds 0 to 5 and 8 call one method on the
 * target with the two arguments. Kind 6 sends a method-channel call, or logs a warning when the
 * channel is gone. Kinds 9 to 11 complete the given TaskCompletionSource with a result or with the
 * raised exception instead of throwing from run. assertCalls compares the recorded calls in order,
 * each as name, receiver and arguments.
 */
package com.instabug.featuresrequest.ui.newfeature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static recording.RecordedCalls.assertCalls;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.KeyEvent;

import com.google.firebase.messaging.FirebaseMessaging;
import com.instabug.library.InstabugNetworkJob;
import com.instabug.library.logscollection.b_2;
import com.instabug.library.sessionreplay.configurations.d_2;
import com.instabug.library.sessionreplay.monitoring.l_2;
import com.instabug.library.util.BitmapUtils;
import com.instabug.library.util.KeyboardEventListener;
import com.instabug.library.visualusersteps.r_2;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore.PigeonInitializeResponse;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import keyboard.KeyEventResponder;
import keymap.KeyMapping;
import messagingplugin.MessagingHandler;
import platform.PlatformChannel;
import plugin.ChannelPlugin;
import plugin.LogLevel;
import pluginresults.FirebaseAppHandler;
import recording.CallRecorder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The deferred-call router: each kind reaches its target or completes its task source. */
@RunWith(RobolectricTestRunner.class)
public class DeferredCallRouterTest {
    @Before
    public void clearCalls() {
        // Recorded calls are shared static state, so each test starts from an empty list.
        CallRecorder.clear();
    }

    @Test
    public void kindsZeroToFiveAndEightReachTheirTargets() {
        c_2 presenter = new c_2();
        InstabugNetworkJob job = new InstabugNetworkJob();
        Runnable task = () -> { };
        l_2 monitor = new l_2();
        d_2 configuration = new d_2();
        b_2 logs = new b_2();
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        BitmapUtils.OnSaveBitmapCallback saved = new BitmapUtils.OnSaveBitmapCallback() { };
        KeyboardEventListener listener = new KeyboardEventListener();
        KeyboardEventListener.b_2 keyboard = new KeyboardEventListener.b_2() { };
        Activity activity = new Activity();
        r_2 steps = new r_2();
        KeyEventResponder responder = new KeyEventResponder();
        // The event's down time is 100 and its event time is 250, so the check below can tell
        // which of the two kind 8 passes on.
        KeyEvent event = new KeyEvent(100L, 250L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, 0);

        new DeferredCallRouter(presenter, "title", "body", 0).run();
        new DeferredCallRouter(job, "sync", task, 1).run();
        new DeferredCallRouter(monitor, configuration, logs, 2).run();
        new DeferredCallRouter(RuntimeEnvironment.getApplication(), bitmap, saved, 3).run();
        new DeferredCallRouter(listener, activity, keyboard, 4).run();
        new DeferredCallRouter(steps, "step", bitmap, 5).run();
        // Kind 8 takes the two numbers from the KeyMapping and the event time 250 from the key
        // event, which gives synthesizeEvent(false, 7, 9, 250).
        new DeferredCallRouter(responder, new KeyMapping(7L, 9L), event, 8).run();

        // The expected calls are listed in the same order as the runs above, one recorded call per
        // router.
        assertCalls(
                new Object[] {"c_2.a", presenter, "title", "body"},
                new Object[] {"InstabugNetworkJob.b", job, "sync", task},
                new Object[] {"l_2.m", monitor, configuration, logs},
                new Object[] {"BitmapUtils.d", RuntimeEnvironment.getApplication(), bitmap, saved},
                new Object[] {"KeyboardEventListener.b", listener, activity, keyboard},
                new Object[] {"r_2.b", steps, "step", bitmap},
                new Object[] {"KeyEventResponder.synthesizeEvent", false, 7L, 9L, 250L});
    }

    @Test
    public void kindSixInvokesTheChannelOrWarnsWhenItIsClosed() {
        ChannelPlugin plugin = new ChannelPlugin();
        plugin.methodChannel = new PlatformChannel();
        HashMap<String, Object> arguments = new HashMap<>();
        // While a channel is present, the call goes to invokeMethod with the method name, the
        // arguments and a null result callback.
        new DeferredCallRouter(plugin, "onEvent", arguments, 6).run();
        plugin.methodChannel = null;
        // With the channel cleared, the router only logs a WARNING that names the method.
        new DeferredCallRouter(plugin, "onEvent", arguments, 6).run();

        assertCalls(
                new Object[] {"PlatformChannel.invokeMethod", "onEvent", arguments, null},
                new Object[] {"ChannelPlugin.log", LogLevel.WARNING,
                        "invokeMethodUIThread: tried to call method on closed channel: onEvent"});
    }

    @Test
    public void appKindsCompleteTheirSourceWithTheResultOrTheException() {
        FirebaseOptions options = new FirebaseOptions(null, null, null, null, null, null, null);
        FirebaseApp app = new FirebaseApp("secondary", options);
        TaskCompletionSource source = new TaskCompletionSource();
        // Kind 9 completes the source with an initialize response carrying the app's name, the
        // same options instance, data collection enabled and no plugin constants.
        new DeferredCallRouter(new FlutterFirebaseCorePlugin(), app, source, 9).run();
        PigeonInitializeResponse message = (PigeonInitializeResponse) source.getTask().getResult();
        assertEquals("secondary", message.name);
        assertSame(options, message.options);
        assertEquals(Boolean.TRUE, message.dataCollectionEnabled);
        assertTrue(message.pluginConstants.isEmpty());

        // Marking the app deleted turns the same call into a failed task rather than an exception
        // thrown out of run.
        app.deleted = true;
        TaskCompletionSource failed = new TaskCompletionSource();
        new DeferredCallRouter(new FlutterFirebaseCorePlugin(), app, failed, 9).run();
        assertEquals("FirebaseApp was deleted", failed.getTask().getException().getMessage());
        TaskCompletionSource unnamed = new TaskCompletionSource();
        new DeferredCallRouter(new FlutterFirebaseCorePlugin(), new FirebaseApp(null, options), unnamed, 9).run();
        // A null app name is rejected while the response is built, so the task fails with that
        // message and has no result.
        assertEquals("Nonnull field \"name\" is null.", unnamed.getTask().getException().getMessage());
        assertNull(unnamed.getTask().getResult());

        FirebaseAppHandler handler = new FirebaseAppHandler();
        TaskCompletionSource mapped = new TaskCompletionSource();
        // Kind 10 takes the task source as its first argument and the app as its second, the
        // reverse of kind 9, and answers with a map holding the handler and the target.
        new DeferredCallRouter(handler, mapped, app, 10).run();
        Map<?, ?> result = (Map<?, ?>) mapped.getTask().getResult();
        assertSame(handler, result.get("handler"));
        assertSame(app, result.get("target"));
    }

    @Test
    public void messagingSetsAutoInitFromEnabledOrFailsWithoutIt() {
        MessagingHandler handler = new MessagingHandler();
        TaskCompletionSource source = new TaskCompletionSource();
        // Kind 11 reads "enabled" from the map, passes it to FirebaseMessaging.i and answers with
        // a map whose target is the FirebaseMessaging instance.
        new DeferredCallRouter(handler, Map.of("enabled", true), source, 11).run();
        assertEquals(Arrays.asList(true), CallRecorder.calls().get(0).args);
        assertEquals("FirebaseMessaging.i", CallRecorder.calls().get(0).name);
        assertSame(FirebaseMessaging.getInstance(), ((Map<?, ?>) source.getTask().getResult()).get("target"));

        TaskCompletionSource missing = new TaskCompletionSource();
        new DeferredCallRouter(handler, new HashMap<String, Object>(), missing, 11).run();
        // Without an "enabled" entry the call fails with a NullPointerException, which ends up in
        // the task instead of escaping run.
        assertTrue(missing.getTask().getException() instanceof NullPointerException);
        assertNull(missing.getTask().getResult());
    }
}
