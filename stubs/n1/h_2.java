// Stand-in for a Kotlin stdlib unsigned helper (shortened name kept): a UInt read as a Double.
package n1;

import kotlin.UnsignedKt;

public final class h_2 {
    private h_2() {
    }

    public static double A(int unsignedValue) {
        return UnsignedKt.uintToDouble(unsignedValue);
    }
}
