// Stand-in for AndroidX's component activity (shortened name kept): a plain Activity whose fully-drawn
// executor is the main executor. Adding the back dispatcher's observer is unknown here: it is recorded.
package d;

import android.app.Activity;

import java.util.concurrent.Executor;

import recording.CallRecorder;

public class t_2 extends Activity {
    public Executor getReportFullyDrawnExecutor() {
        return getMainExecutor();
    }

    public static void _access$addObserverForBackInvoker(t_2 activity, G_2 dispatcher) {
        CallRecorder.record("t_2.addObserverForBackInvoker", activity, dispatcher);
    }
}
