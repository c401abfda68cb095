// Stand-in for the activity's default back action: what it does is unknown, so running it records the
// activity and kind.
package d;

import androidx.activity.ComponentActivity;

import recording.CallRecorder;

public final class DefaultBackAction implements Runnable {
    public final ComponentActivity activity;
    public final int kind;

    public DefaultBackAction(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        CallRecorder.record("DefaultBackAction.run", activity, kind);
    }
}
