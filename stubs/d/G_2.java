// Stand-in for AndroidX's back-press dispatcher (shortened name kept). What it does with its callbacks
// is unknown here: b (back cancelled), c (back pressed) and e (updateEnabledCallbacks) record the call;
// c then runs the fallback, as no callback is registered.
package d;

import recording.CallRecorder;

public final class G_2 {
    public final Runnable a;

    public G_2(Runnable fallback) {
        this.a = fallback;
    }

    public void b() {
        CallRecorder.record("G_2.b", this);
    }

    public void c() {
        CallRecorder.record("G_2.c", this);
        a.run();
    }

    public void e() {
        CallRecorder.record("G_2.updateEnabledCallbacks", this);
    }
}
