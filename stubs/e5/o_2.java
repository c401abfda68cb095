// Stand-in for a Kotlin stdlib helper (shortened name kept): the null-safe equality check and the
// parameter null check.
package e5;

import kotlin.jvm.internal.Intrinsics;

public final class o_2 {
    private o_2() {
    }

    public static boolean e(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void m(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
