// Stand-in for a Kotlin stdlib helper (shortened name kept): listOf over an array.
package U5;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class a_2 {
    private a_2() {
    }

    public static <T> List<T> r(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
