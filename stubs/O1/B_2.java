// Stand-in for a Kotlin stdlib helper (shortened name kept): the not-null check on a value.
package O1;

import kotlin.jvm.internal.Intrinsics;

public final class B_2 {
    private B_2() {
    }

    public static void m(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
