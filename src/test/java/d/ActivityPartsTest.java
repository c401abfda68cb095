/*
 * Drives ActivityLazyInitializer, BackEventDispatch and UpdateEnabledCallbacksReference directly
 * against a Robolectric ComponentActivity, each picking its action by an int id, and checks both
 * the objects they return and the calls they leave in CallRecorder. The names helper reads the
 * recorder and then clears it, so each assertion sees only the calls made since the previous one.
 */
package d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.activity.ComponentActivity;
import androidx.activity.FullyDrawnReporter;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.SavedStateViewModelFactory;
import recording.CallRecorder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityPartsTest {
    /**
     * Joins the recorded call names, each followed by a semicolon, so two calls A and B give
     * "A;B;". It then clears the recorder so the next check starts empty.
     */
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
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).create().get();
        SavedStateViewModelFactory factory = (SavedStateViewModelFactory) new ActivityLazyInitializer(activity, 0).invoke();
        assertSame(activity.getApplication(), factory.application);
        assertSame(activity, factory.owner);
        FullyDrawnReporter reporter = (FullyDrawnReporter) new ActivityLazyInitializer(activity, 2).invoke();
        assertEquals(kotlin.Unit.INSTANCE, reporter.reportFullyDrawn.invoke());
        assertTrue(shadowOf(activity).getReportFullyDrawn());
        // Drops the calls made while the activity was created and reported fully drawn, so only
        // the dispatcher's own setup call is counted.
        CallRecorder.clear();
        OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) new ActivityLazyInitializer(activity, 3).invoke();
        assertEquals("ComponentActivity.addObserverForBackInvoker;", names());
        new BackEventDispatch(dispatcher, 1).invoke();
        assertEquals("OnBackPressedDispatcher.onBackCancelled;", names());
        // Id 0 is a press, and the expected trace shows it reaching the default back action right
        // after onBackPressed.
        new BackEventDispatch(dispatcher, 0).invoke();
        assertEquals("OnBackPressedDispatcher.onBackPressed;DefaultBackAction.run;", names());
        new UpdateEnabledCallbacksReference(5, dispatcher).invoke();
        assertEquals("OnBackPressedDispatcher.updateEnabledCallbacks;", names());
    }
}
