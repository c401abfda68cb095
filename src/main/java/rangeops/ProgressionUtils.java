package rangeops;

import ranges.ProgressionRange;

/**
 * Builds progressions: until and step.
 */
public final class ProgressionUtils {
    private ProgressionUtils() {
    }

    /** start until end, end excluded, step 1; empty (last below first) when end <= start. */
    public static ProgressionRange until(int start, int end) {
        return new ProgressionRange(start, end - 1, 1);
    }

    /**
     * The same values taken every step (step > 0); last moves down onto the grid. Example: 0..99
     * by 2 ends at 98.
     */
    public static ProgressionRange step(ProgressionRange range, int step) {
        if (range.last < range.first) {
            return new ProgressionRange(range.first, range.last, step);
        }
        int last = range.last - Math.floorMod(range.last - range.first, step);
        return new ProgressionRange(range.first, last, step);
    }
}
