/*
 * Checks that DialogClickListener, FocusChangeListener and PayloadCallRouter each forward to a
 * method chosen by their mode or kind, judged by the recorded call order. The dialog click goes to
 * M0. Focus modes 0, 1 and 2 go to O0, L0 and Q0. Payload kinds 0, 1 and 5 go to c_2$a.a, N0 and
 * c_2.b.
 */
package com.instabug.featuresrequest.ui.newfeature;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import recording.CallRecorder;

@RunWith(RobolectricTestRunner.class)
public class NewFeatureListenersTest {
    @Test
    public void listenersReachTheirTargetsByKind() {
        // This class has no @Before, so the shared recorder is cleared inline.
        CallRecorder.clear();
        FragmentActivity activity = new FragmentActivity();
        NewFeatureScreen owner = new NewFeatureScreen();
        c_2 presenter = new c_2();
        new DialogClickListener(activity).onClick(null, 2);
        for (int mode = 0; mode < 3; mode++) {
            // Only mode 1 is given hasFocus true, which is why L0 is recorded with true as its
            // last argument.
            new FocusChangeListener(owner, mode).onFocusChange(null, mode == 1);
        }
        new PayloadCallRouter(0, new c_2$a()).run();
        new PayloadCallRouter(1, owner).run();
        new PayloadCallRouter(5, presenter).run();

        List<CallRecorder.Call> calls = CallRecorder.calls();
        assertEquals("[NewFeatureScreen.M0, NewFeatureScreen.O0, NewFeatureScreen.L0, NewFeatureScreen.Q0, "
                + "c_2$a.a, NewFeatureScreen.N0, c_2.b]",
                calls.stream().map(c -> c.name).toList().toString());
        assertEquals(Arrays.asList(activity, null, 2), calls.get(0).args);
        assertEquals(Arrays.asList(owner, null, true), calls.get(2).args);
        assertEquals(Arrays.asList(presenter), calls.get(6).args);
    }
}
