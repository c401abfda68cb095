/*
 * Bundles a string timestamp, a raw byte array and several flags and long values into one
 * immutable message; equals, hashCode and toString cover all seven fields, with the array hashed
 * and printed by content.
 */
package app.channel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class HrInMotionMessage {

    public final String timestamp;

    public final byte[] byteArray;

    public final boolean hrReset;

    public final boolean enableSleepDetection;

    /**
     * chunkHeader and nightModeAppFlag are both long and adjacent in the constructor, so swapped
     * arguments compile without error.
     */
    public final long chunkHeader;
    public final long nightModeAppFlag;

    public final boolean hrvSpo2Flag;

    // ── Constructor ──────────────────────────────────────────────────────────

    public HrInMotionMessage(
            String timestamp,
            byte[] byteArray,
            boolean hrReset,
            boolean enableSleepDetection,
            long chunkHeader,
            long nightModeAppFlag,
            boolean hrvSpo2Flag) {
        // The byte array reference is stored as passed, so later writes to that array by the
        // caller change this message's hash code.
        this.timestamp = timestamp;
        this.byteArray = byteArray;
        this.hrReset = hrReset;
        this.enableSleepDetection = enableSleepDetection;
        this.chunkHeader = chunkHeader;
        this.nightModeAppFlag = nightModeAppFlag;
        this.hrvSpo2Flag = hrvSpo2Flag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HrInMotionMessage)) return false;
        HrInMotionMessage other = (HrInMotionMessage) o;
        return Intrinsics.areEqual(timestamp, other.timestamp)
                && Intrinsics.areEqual(byteArray, other.byteArray)
                && hrReset == other.hrReset
                && enableSleepDetection == other.enableSleepDetection
                && chunkHeader == other.chunkHeader
                && nightModeAppFlag == other.nightModeAppFlag
                && hrvSpo2Flag == other.hrvSpo2Flag;
    }

    @Override
    public int hashCode() {
        // timestamp must be non-null here; each boolean adds 1 for true and 0 for false, so a true
        // hrReset contributes 31^4 = 923521, since four more fields are folded in after it.
        int result = timestamp.hashCode();
        result = 31 * result + Arrays.hashCode(byteArray);
        result = 31 * result + (hrReset ? 1 : 0);
        result = 31 * result + (enableSleepDetection ? 1 : 0);
        result = 31 * result + Long.hashCode(chunkHeader);
        result = 31 * result + Long.hashCode(nightModeAppFlag);
        result = 31 * result + (hrvSpo2Flag ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Uses a label other than the class name and prints the whole byte array, so large arrays
        // give long strings.
        return "ProcessHRInMotionChannelMessage("
                + "timestamp=" + timestamp
                + ", byteArray=" + Arrays.toString(byteArray)
                + ", hrReset=" + hrReset
                + ", enableSleepDetection=" + enableSleepDetection
                + ", chunkHeader=" + chunkHeader
                + ", nightModeAppFlag=" + nightModeAppFlag
                + ", hrvSpo2Flag=" + hrvSpo2Flag
                + ")";
    }
}
