/*
 * Packs a long flag, a byte array, three long values and an optional message into an immutable
 * result; equals, hashCode and toString cover all six fields.
 */
package app.channel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class SleepDataResult {



    /**
     * sleepStagesFeaturesDoneFlag is a long, not a boolean, and equality compares its exact value.
     */
    public final long sleepStagesFeaturesDoneFlag;

    public final byte[] sleepStagesLib;
    public final long indSleep;
    public final long indWake;

    public final long intSleepResidue;

    /** Nullable. */
    public final String msg;

    // ── Constructor ──────────────────────────────────────────────────────────

    public SleepDataResult(long sleepStagesFeaturesDoneFlag,
                        byte[] sleepStagesLib,
                        long indSleep,
                        long indWake,
                        long intSleepResidue,
                        String msg) {
        // The byte array is stored without copying, so later writes through the caller's reference
        // change this result's hash.
        this.sleepStagesFeaturesDoneFlag = sleepStagesFeaturesDoneFlag;
        this.sleepStagesLib = sleepStagesLib;
        this.indSleep = indSleep;
        this.indWake = indWake;
        this.intSleepResidue = intSleepResidue;
        this.msg = msg;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SleepDataResult)) return false;
        SleepDataResult other = (SleepDataResult) o;
        return sleepStagesFeaturesDoneFlag == other.sleepStagesFeaturesDoneFlag
                && Intrinsics.areEqual(sleepStagesLib, other.sleepStagesLib)
                && indSleep == other.indSleep
                && indWake == other.indWake
                && intSleepResidue == other.intSleepResidue
                && Intrinsics.areEqual(msg, other.msg);
    }

    @Override
    public int hashCode() {
        // No field here makes hashCode throw: Arrays.hashCode returns 0 for a null array and a
        // null msg adds 0.
        int result = Long.hashCode(sleepStagesFeaturesDoneFlag);
        result = 31 * result + Arrays.hashCode(sleepStagesLib);
        result = 31 * result + Long.hashCode(indSleep);
        result = 31 * result + Long.hashCode(indWake);
        result = 31 * result + Long.hashCode(intSleepResidue);
        result = 31 * result + (msg == null ? 0 : msg.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the full byte array and writes null for a missing msg, under a label other than
        // the class name.
        return "ProcessSleepDataArrayChannelResult("
                + "sleepStagesFeaturesDoneFlag=" + sleepStagesFeaturesDoneFlag
                + ", sleepStagesLib=" + Arrays.toString(sleepStagesLib)
                + ", indSleep=" + indSleep
                + ", indWake=" + indWake
                + ", intSleepResidue=" + intSleepResidue
                + ", msg=" + msg
                + ")";
    }
}
