/*
 * Ties activity lifecycle events to an AmplitudeClient, and only pause and resume do any work.
 * Each of them checks that client has been assigned, sets the client's L and K flags (false on
 * pause, true on resume), and queues a DeviceStateTask on the client's log thread. The task
 * carries the callback time and mode 0 for pause or 1 for resume.
 */
package analytics.amplitude;

import T2.AmplitudeLog;
import T2.AmplitudeClient;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

public final class AmplitudeCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Public and assigned from outside; while it is null, pause and resume only log an error.
     */
    public AmplitudeClient client;

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    public void onActivityDestroyed(Activity activity) {}

    public void onActivityPaused(Activity activity) {
        if (client == null) {
            Log.e("T2.b", "Need to initialize AmplitudeCallbacks with AmplitudeClient instance");
            return;
        }

        // The time is taken when the callback fires, before the task is handed to client.runOnLogThread.
        long timestamp = System.currentTimeMillis();
        client.L = false;
        client.K = false;

        client.runOnLogThread(new DeviceStateTask(client, timestamp, 0));
    }

    public void onActivityResumed(Activity activity) {
        if (client == null) {
            Log.e("T2.b", "Need to initialize AmplitudeCallbacks with AmplitudeClient instance");
            return;
        }

        long timestamp = System.currentTimeMillis();
        // L is set now, but DeviceStateTask mode 1 reads it later on the log thread and clears it;
        // if a pause runs first, L is already false and startNewSessionIfNeeded is skipped.
        client.L = true;
        client.K = true;

        client.runOnLogThread(new DeviceStateTask(client, timestamp, 1));
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    public void onActivityStarted(Activity activity) {}

    public void onActivityStopped(Activity activity) {}


    public static final AmplitudeLog logger = AmplitudeLog.instance;
}
