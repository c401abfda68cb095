// Stand-in for the activity's default back action (shortened name kept): what it does is unknown, so
// running it records the activity and kind.
package d;

import recording.CallRecorder;

public final class d_2 implements Runnable {
    public final t_2 a;
    public final int b;

    public d_2(t_2 activity, int kind) {
        this.a = activity;
        this.b = kind;
    }

    @Override
    public void run() {
        CallRecorder.record("d_2.run", a, b);
    }
}
