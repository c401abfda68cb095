// Stand-in for Kotlin stdlib range helpers (shortened names kept): until and step.
package M2;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class u_2 {
    private u_2() {
    }

    /** first until end: end excluded. */
    public static IntRange A(int first, int end) {
        return RangesKt.until(first, end);
    }

    /** The same progression with the given step. */
    public static IntProgression y(IntProgression progression, int step) {
        return RangesKt.step(progression, step);
    }
}
