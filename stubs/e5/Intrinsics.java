// Stand-in for Kotlin's Intrinsics (shortened name kept): parameter null checks and int comparison,
// handed on to the stdlib.
package e5;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void m(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static int p(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }
}
