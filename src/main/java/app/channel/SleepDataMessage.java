/*
 * Groups four raw lists and a firmware flag into one immutable message whose equals, hashCode and
 * toString follow the lists' own element-wise behaviour.
 */
package app.channel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SleepDataMessage {

    // ── Fields ───────────────────────────────────────────────────────────────

    public final List framePPGValues;

    /**
     * The lists are raw types, so the compiler does not check what element type callers put in
     * them.
     */
    public final List motionHRAccelX2sComp;
    public final List motionHRAccelY2sComp;
    public final List motionHRAccelZ2sComp;
    public final boolean isNewFirmware;

    // ── Constructor ──────────────────────────────────────────────────────────

    public SleepDataMessage(
            List framePPGValues,
            List motionHRAccelX2sComp,
            List motionHRAccelY2sComp,
            List motionHRAccelZ2sComp,
            boolean isNewFirmware) {
        // References are kept as passed; if a caller later changes a list, this message's equality
        // and hash change with it, so it must not be mutated while held in a hash-based
        // collection.
        this.framePPGValues = framePPGValues;
        this.motionHRAccelX2sComp = motionHRAccelX2sComp;
        this.motionHRAccelY2sComp = motionHRAccelY2sComp;
        this.motionHRAccelZ2sComp = motionHRAccelZ2sComp;
        this.isNewFirmware = isNewFirmware;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SleepDataMessage)) return false;
        SleepDataMessage other = (SleepDataMessage) o;
        // Intrinsics.areEqual calls List.equals, so two messages match when each pair of lists
        // holds equal elements in the same order, whatever the list classes.
        return Intrinsics.areEqual(framePPGValues, other.framePPGValues)
                && Intrinsics.areEqual(motionHRAccelX2sComp, other.motionHRAccelX2sComp)
                && Intrinsics.areEqual(motionHRAccelY2sComp, other.motionHRAccelY2sComp)
                && Intrinsics.areEqual(motionHRAccelZ2sComp, other.motionHRAccelZ2sComp)
                && isNewFirmware == other.isNewFirmware;
    }

    @Override
    public int hashCode() {
        // All four lists must be non-null here, or hashCode throws NullPointerException.
        int result = framePPGValues.hashCode();
        result = 31 * result + motionHRAccelX2sComp.hashCode();
        result = 31 * result + motionHRAccelY2sComp.hashCode();
        result = 31 * result + motionHRAccelZ2sComp.hashCode();
        result = 31 * result + (isNewFirmware ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ProcessSleepDataArrayChannelMessage("
                + "framePPGValues=" + framePPGValues
                + ", motionHRAccelX2sComp=" + motionHRAccelX2sComp
                + ", motionHRAccelY2sComp=" + motionHRAccelY2sComp
                + ", motionHRAccelZ2sComp=" + motionHRAccelZ2sComp
                + ", isNewFirmware=" + isNewFirmware
                + ")";
    }
}
