// Stand-in for the transport's schedule callback (com.google.android.datatransport.TransportScheduleCallback):
// records the outcome (null or the error).
package com.google.android.datatransport;

import recording.CallRecorder;

public class TransportScheduleCallback {
    public void onSchedule(Exception error) {
        CallRecorder.record("TransportScheduleCallback.onSchedule", this, error);
    }
}
