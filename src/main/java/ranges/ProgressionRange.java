package ranges;

/**
 * An arithmetic progression of ints from first to last by step; last lies on the step grid.
 */
public final class ProgressionRange {
    public final int first;
    public final int last;
    public final int step;

    public ProgressionRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
