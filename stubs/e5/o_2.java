// Stand-in for a Kotlin stdlib helper (shortened name kept): the null-safe equality check and the
// non-null parameter check.
package e5;

import kotlin.jvm.internal.Intrinsics;

public final class o_2 {
    private o_2() {
    }

    public static boolean e(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** The non-null parameter check: throws NullPointerException naming the parameter. */
    public static void m(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
