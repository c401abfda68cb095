// Stand-in for a Kotlin stdlib helper (shortened name kept): createFailure, a failed result.
package O1;

import p7.Failure;

public final class E_2 {
    private E_2() {
    }

    public static Object h(Throwable exception) {
        return new Failure(exception);
    }
}
