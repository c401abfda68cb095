package d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.lifecycle.W_2;
import recording.CallRecorder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityPartsTest {
    private static String names() {
        StringBuilder names = new StringBuilder();
        for (CallRecorder.Call call : CallRecorder.calls()) {
            names.append(call.name).append(';');
        }
        CallRecorder.clear();
        return names.toString();
    }

    @Test
    public void lambdasOfTheActivityAndItsBackDispatcher() {
        t_2 activity = Robolectric.buildActivity(t_2.class).create().get();
        W_2 factory = (W_2) new r_2(activity, 0).invoke();
        assertSame(activity.getApplication(), factory.a);
        assertSame(activity, factory.b);
        v_2 reporter = (v_2) new r_2(activity, 2).invoke();
        assertEquals(kotlin.Unit.INSTANCE, reporter.b.invoke());
        assertTrue(shadowOf(activity).getReportFullyDrawn());
        CallRecorder.clear();
        G_2 dispatcher = (G_2) new r_2(activity, 3).invoke();
        assertEquals("t_2.addObserverForBackInvoker;", names());
        new y_2(dispatcher, 1).invoke();
        assertEquals("G_2.b;", names());
        new y_2(dispatcher, 0).invoke();
        assertEquals("G_2.c;d_2.run;", names());
        new F_2(5, dispatcher).invoke();
        assertEquals("G_2.updateEnabledCallbacks;", names());
    }
}
