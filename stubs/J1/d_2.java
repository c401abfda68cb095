// Stand-in for a Kotlin runtime check on a pending item (shortened name kept): records the item.
package J1;

import recording.CallRecorder;

public final class d_2 {
    private d_2() {
    }

    public static void z(Object item) {
        CallRecorder.record("J1.d_2.z", item);
    }
}
