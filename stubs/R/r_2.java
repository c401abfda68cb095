// Stand-in for the shared service the analytics client hands work to (shortened name kept): records its calls.
package R;

import recording.CallRecorder;

public class r_2 {
    private static final r_2 instance = new r_2();

    public static r_2 f() {
        return instance;
    }

    public void g(Object task, Object target) {
        CallRecorder.record("R.r_2.g", task, target);
    }
}
