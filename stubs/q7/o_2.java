// Stand-in for Kotlin's collection helpers (shortened name kept), handed on to the stdlib.
package q7;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {
    }

    /** toList */
    public static List r0(Collection collection) {
        return CollectionsKt.toList(collection);
    }

    /** sortedWith */
    public static List m0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** take */
    public static List n0(Iterable iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }
}
