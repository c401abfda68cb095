package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageButton;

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

import firebasecore.AppMessage;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import recording.CallRecorder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The deferred task router: ids reach their targets; tasks 0, 5, 6 and the last one compute. */
@RunWith(RobolectricTestRunner.class)
public class DeferredTaskTest {
    @Before
    public void clearCalls() {
        CallRecorder.clear();
    }

    private static void run(Object first, Object second, Object third, Object fourth, int id) {
        new DeferredTask(first, second, third, fourth, id).run();
    }

    private static void assertCalls(Object[]... expected) {
        List<CallRecorder.Call> calls = CallRecorder.calls();
        assertEquals(expected.length, calls.size());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], calls.get(i).name);
            assertEquals(Arrays.asList(expected[i]).subList(1, expected[i].length), calls.get(i).args);
        }
    }

    @Test
    public void forwardingTasksReachTheirTargets() {
        Object[][] tasks = {
                {new com.instabug.apm.handler.uitrace.customuitraces.b_2(), "screen", new Activity(), Looper.getMainLooper()},
                {new com.instabug.early_crash.network.g_2(), "failed", new RuntimeException(),
                        new com.instabug.early_crash.threading.a_2()},
                {new InstabugNetworkJob(), "sync", (Runnable) () -> { }, new InstabugNetworkJob.JobErrorCallback() { }},
                {new NetworkManager(), new Request(), new a_2(), new Request.Callbacks<Object, Object>() { }},
                {new ExtraScreenshotHelper(), new FrameLayout(RuntimeEnvironment.getApplication()),
                        new ImageButton(RuntimeEnvironment.getApplication()), null},
                {new com.instabug.library.usersteps.a_2(), new IBGUINode(), "tap", null},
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
            assertCalls(new Object[] {targets[i], t[0], t[1], t[2], t[3]});
        }
    }

    @Test
    public void taskZeroGivesEachSchedulerTheQueueValueThenSchedules() {
        List<G0.t_2> schedulers = Arrays.asList(new G0.t_2(), new G0.t_2());
        F0.b_2 configuration = new F0.b_2();
        androidx.work.impl.WorkDatabase database = new androidx.work.impl.WorkDatabase();
        run(schedulers, new O0.j_2("work-1"), configuration, database, 0);
        assertCalls(
                new Object[] {"t_2.c", schedulers.get(0), "work-1"},
                new Object[] {"t_2.c", schedulers.get(1), "work-1"},
                new Object[] {"w_2.b", configuration, database, schedulers});
    }

    @Test
    public void taskFiveSendsThePluginError() {
        Object details = new Object();
        run(new W2.a_2(), "E1", "broken", details, 5);
        assertCalls(new Object[] {"W2.a_2.b.error", "E1", "broken", details});
    }

    @Test
    public void taskSixSchedulesOnARegisteredBackendAndReportsAnUnregisteredOne() {
        i3.b_2 scheduler = new i3.b_2(new i3.b_2.Backends(Map.of("cct", new c3.d_2())), new k3.m_2());
        e3.i_2 context = new e3.i_2("cct");
        b3.g_2 callback = new b3.g_2();
        e3.h_2 event = new e3.h_2(null);
        run(scheduler, context, callback, event, 6);
        List<CallRecorder.Call> calls = CallRecorder.calls();
        assertEquals(Arrays.asList(scheduler, context), calls.get(0).args.subList(0, 2));
        assertSame(event, ((e3.h_2) calls.get(0).args.get(2)).a);
        assertEquals(0, calls.get(0).args.get(3));
        assertEquals(Arrays.asList(callback, null), calls.get(1).args);

        CallRecorder.clear();
        run(scheduler, new e3.i_2("other"), callback, event, 6);
        assertEquals(1, CallRecorder.calls().size());
        Exception error = (Exception) CallRecorder.calls().get(0).args.get(1);
        assertTrue(error instanceof IllegalArgumentException);
        assertEquals("Transport backend 'other' is not registered", error.getMessage());
    }

    @Test
    public void lastTaskInitialisesAnAppFromOptionsOrFailsWithoutApiKey() {
        q6.c_2 plugin = new q6.c_2(RuntimeEnvironment.getApplication());
        q6.n_2 options = new q6.n_2();
        options.a = "key";
        options.b = "app-id";
        options.e = "auth.example";
        H3.j_2 result = new H3.j_2();
        run(plugin, options, "secondary", result, 17);
        AppMessage app = (AppMessage) result.getResult();
        assertEquals("secondary", app.name);
        m4.i_2 firebaseOptions = (m4.i_2) app.options;
        assertEquals(Arrays.asList("app-id", "key"), Arrays.asList(firebaseOptions.applicationId, firebaseOptions.apiKey));
        assertEquals("auth.example", q6.c_2.d.get("secondary"));

        options.a = null;
        H3.j_2 failed = new H3.j_2();
        run(plugin, options, "third", failed, 17);
        assertEquals("ApiKey must be set.", failed.getException().getMessage());
        assertNull(failed.getResult());
    }
}
