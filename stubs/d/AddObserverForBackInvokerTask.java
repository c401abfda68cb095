// Stand-in for the activity's posted task: kind 0, the only kind used, adds the back dispatcher's
// observer on the main thread.
package d;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

public final class AddObserverForBackInvokerTask implements Runnable {
    public final ComponentActivity activity;
    public final OnBackPressedDispatcher dispatcher;

    public AddObserverForBackInvokerTask(ComponentActivity activity, int kind, OnBackPressedDispatcher dispatcher) {
        this.activity = activity;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        activity.addObserverForBackInvoker(dispatcher);
    }
}
