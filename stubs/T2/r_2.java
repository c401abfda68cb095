// Stand-in for the analytics client's device info (shortened name kept): holds what start-up sets and
// records its call.
package T2;

import android.content.Context;

import recording.CallRecorder;

public class r_2 {
    public boolean a, b;
    public Context c;

    public void a() {
        CallRecorder.record("T2.r_2.a", c, a, b);
    }
}
