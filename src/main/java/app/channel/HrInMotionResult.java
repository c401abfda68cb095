/*
 * Holds fifteen values, five doubles, two longs, five booleans and three strings, as an immutable
 * value object. equals, hashCode and toString each walk every field in declaration order, so a new
 * field must be added to all three to keep equal objects hashing alike.
 */
package app.channel;

import kotlin.jvm.internal.Intrinsics;

public final class HrInMotionResult {



    public final double heartrate;
    public final double bloodOxygen;
    public final double pi;
    public final double breathingRate;
    public final long sleepStage;
    public final double hrv;
    public final boolean isValidPPGArray;
    public final boolean isValidAccelXArray;
    public final boolean isValidAccelYArray;
    public final boolean isValidAccelZArray;
    public final boolean isValidHR;
    public final String activityType;
    /**
     * activityTag is a long kept apart from the string activityType; the two are compared and
     * hashed separately.
     */
    public final long activityTag;
    public final String hrInProcessInput;
    public final String hrInProcessOutput;

    // ── Constructor ──────────────────────────────────────────────────────────

    public HrInMotionResult(double heartrate,
                         double bloodOxygen,
                         double pi,
                         double breathingRate,
                         long sleepStage,
                         double hrv,
                         boolean isValidPPGArray,
                         boolean isValidAccelXArray,
                         boolean isValidAccelYArray,
                         boolean isValidAccelZArray,
                         boolean isValidHR,
                         String activityType,
                         long activityTag,
                         String hrInProcessInput,
                         String hrInProcessOutput) {
        // The constructor has fifteen positional parameters, many sharing a type; the five
        // booleans run in a row and most doubles sit together, so a misplaced argument among them
        // compiles and is stored silently.
        this.heartrate = heartrate;
        this.bloodOxygen = bloodOxygen;
        this.pi = pi;
        this.breathingRate = breathingRate;
        this.sleepStage = sleepStage;
        this.hrv = hrv;
        this.isValidPPGArray = isValidPPGArray;
        this.isValidAccelXArray = isValidAccelXArray;
        this.isValidAccelYArray = isValidAccelYArray;
        this.isValidAccelZArray = isValidAccelZArray;
        this.isValidHR = isValidHR;
        this.activityType = activityType;
        this.activityTag = activityTag;
        this.hrInProcessInput = hrInProcessInput;
        this.hrInProcessOutput = hrInProcessOutput;
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HrInMotionResult)) return false;
        HrInMotionResult other = (HrInMotionResult) o;
        // Doubles go through Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which
        // keeps equals in line with Double.hashCode; the three strings are compared null-safely by
        // Intrinsics.areEqual.
        return Double.compare(heartrate, other.heartrate) == 0
                && Double.compare(bloodOxygen, other.bloodOxygen) == 0
                && Double.compare(pi, other.pi) == 0
                && Double.compare(breathingRate, other.breathingRate) == 0
                && sleepStage == other.sleepStage
                && Double.compare(hrv, other.hrv) == 0
                && isValidPPGArray == other.isValidPPGArray
                && isValidAccelXArray == other.isValidAccelXArray
                && isValidAccelYArray == other.isValidAccelYArray
                && isValidAccelZArray == other.isValidAccelZArray
                && isValidHR == other.isValidHR
                && Intrinsics.areEqual(activityType, other.activityType)
                && activityTag == other.activityTag
                && Intrinsics.areEqual(hrInProcessInput, other.hrInProcessInput)
                && Intrinsics.areEqual(hrInProcessOutput, other.hrInProcessOutput);
    }

    @Override
    public int hashCode() {
        // Folds each field with multiplier 31 from heartrate first to hrInProcessOutput last, so
        // heartrate's hash ends up multiplied by 31^14.
        int result = Double.hashCode(heartrate);
        result = 31 * result + Double.hashCode(bloodOxygen);
        result = 31 * result + Double.hashCode(pi);
        result = 31 * result + Double.hashCode(breathingRate);
        result = 31 * result + Long.hashCode(sleepStage);
        result = 31 * result + Double.hashCode(hrv);
        // Each flag adds 1 when true and 0 when false; isValidHR true alone contributes 31^4 =
        // 923521, since four more fields follow it.
        result = 31 * result + (isValidPPGArray ? 1 : 0);
        result = 31 * result + (isValidAccelXArray ? 1 : 0);
        result = 31 * result + (isValidAccelYArray ? 1 : 0);
        result = 31 * result + (isValidAccelZArray ? 1 : 0);
        result = 31 * result + (isValidHR ? 1 : 0);
        // activityType, hrInProcessInput and hrInProcessOutput must all be non-null, or hashCode
        // throws NullPointerException even though equals accepts nulls.
        result = 31 * result + activityType.hashCode();
        result = 31 * result + Long.hashCode(activityTag);
        result = 31 * result + hrInProcessInput.hashCode();
        result = 31 * result + hrInProcessOutput.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints under a label that differs from the class name, listing all fifteen fields in
        // declaration order.
        return "ProcessHRInMotionChannelResult("
                + "heartrate=" + heartrate
                + ", bloodOxygen=" + bloodOxygen
                + ", pi=" + pi
                + ", breathingRate=" + breathingRate
                + ", sleepStage=" + sleepStage
                + ", hrv=" + hrv
                + ", isValidPPGArray=" + isValidPPGArray
                + ", isValidAccelXArray=" + isValidAccelXArray
                + ", isValidAccelYArray=" + isValidAccelYArray
                + ", isValidAccelZArray=" + isValidAccelZArray
                + ", isValidHR=" + isValidHR
                + ", activityType=" + activityType
                + ", activityTag=" + activityTag
                + ", hrInProcessInput=" + hrInProcessInput
                + ", hrInProcessOutput=" + hrInProcessOutput
                + ")";
    }
}
