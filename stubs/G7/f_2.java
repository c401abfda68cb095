// Stand-in for a Kotlin stdlib range (shortened name kept): iterates 0..last, last included.
package G7;

import java.util.Iterator;

import kotlin.ranges.IntRange;

public final class f_2 implements Iterable<Integer> {
    private final IntRange range;

    public f_2(int last) {
        range = new IntRange(0, last);
    }

    @Override
    public Iterator<Integer> iterator() {
        return range.iterator();
    }
}
