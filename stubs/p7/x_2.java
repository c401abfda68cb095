// Stand-in for Kotlin's Unit (shortened name kept): a is kotlin.Unit itself.
package p7;

import kotlin.Unit;

public final class x_2 {
    public static final Unit a = Unit.INSTANCE;

    private x_2() {
    }
}
