// Stand-in for the analytics client's device info: holds what start-up sets and records its call.
package T2;

import android.content.Context;

import recording.CallRecorder;

public class DeviceInfo {
    public boolean a, b;
    public Context context;

    public void a() {
        CallRecorder.record("DeviceInfo.a", context, a, b);
    }
}
