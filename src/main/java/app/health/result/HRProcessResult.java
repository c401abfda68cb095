/*
 * Immutable result of one heart-rate processing step. It holds vital readings, validity flags for
 * the PPG and three accelerometer arrays, an activity type and tag, and input/output strings.
 * equals compares all fifteen fields in constructor order. hashCode folds them in that same order
 * with multiplier 31, and toString lists them in that order too.
 */
package app.health.result;

import app.util.hash.FieldHash;
import app.util.ints.IntHash;

import kotlin.jvm.internal.Intrinsics;

public final class HRProcessResult {
  public final int heartrate;
  public final int bloodOxygen;
  public final float pi;
  public final float breathingRate;
  public final int sleepStage;
  public final double hrv;
  public final boolean isValidPPGArray;
  public final boolean isValidAccelXArray;
  public final boolean isValidAccelYArray;
  public final boolean isValidAccelZArray;
  public final boolean isValidHR;
  public final String activityType;
  public final int activityTag;
  public final String hrInProcessInput;
  public final String hrInProcessOutput;

  public HRProcessResult(int heartrate, int bloodOxygen, float pi, float breathingRate, int sleepStage, double hrv, boolean isValidPPGArray, boolean isValidAccelXArray, boolean isValidAccelYArray, boolean isValidAccelZArray, boolean isValidHR, String activityType, int activityTag, String hrInProcessInput, String hrInProcessOutput) {
    // Only the two process strings are null-checked here. activityType may be null, which equals
    // tolerates through Intrinsics.areEqual.
    Intrinsics.checkNotNullParameter(hrInProcessInput, "hrInProcessInput");
    Intrinsics.checkNotNullParameter(hrInProcessOutput, "hrInProcessOutput");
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

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof HRProcessResult)) {
      return false;
    }
    HRProcessResult that = (HRProcessResult) obj;
    if (this.heartrate != that.heartrate) {
      return false;
    }
    if (this.bloodOxygen != that.bloodOxygen) {
      return false;
    }
    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike a plain ==
    // comparison.
    if (Float.compare(this.pi, that.pi) != 0) {
      return false;
    }
    if (Float.compare(this.breathingRate, that.breathingRate) != 0) {
      return false;
    }
    if (this.sleepStage != that.sleepStage) {
      return false;
    }
    // Double.compare keeps hrv equality consistent with Double.hashCode used in hashCode.
    if (Double.compare(this.hrv, that.hrv) != 0) {
      return false;
    }
    if (this.isValidPPGArray != that.isValidPPGArray) {
      return false;
    }
    if (this.isValidAccelXArray != that.isValidAccelXArray) {
      return false;
    }
    if (this.isValidAccelYArray != that.isValidAccelYArray) {
      return false;
    }
    if (this.isValidAccelZArray != that.isValidAccelZArray) {
      return false;
    }
    if (this.isValidHR != that.isValidHR) {
      return false;
    }
    if (!Intrinsics.areEqual(this.activityType, that.activityType)) {
      return false;
    }
    if (this.activityTag != that.activityTag) {
      return false;
    }
    if (!Intrinsics.areEqual(this.hrInProcessInput, that.hrInProcessInput)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.hrInProcessOutput, that.hrInProcessOutput)) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // The hash starts from heartrate * 31. bloodOxygen and pi are then folded in by the helpers,
    // each with multiplier 31; breathingRate and sleepStage follow the same way.
    int combineFloat = FieldHash.combineFloat(this.pi, IntHash.combine(this.bloodOxygen, Integer.hashCode(this.heartrate) * 31, 31), 31);
    int combineFloat2 = FieldHash.combineFloat(this.breathingRate, combineFloat, 31);
    int combine = IntHash.combine(this.sleepStage, combineFloat2, 31);
    int hashCode = (Double.hashCode(this.hrv) + combine) * 31;
    boolean ppg = this.isValidPPGArray;
    if (ppg) {
      ppg = true;
    }
    // A true flag adds 1 and false adds 0 before the multiply by 31. With a running value of 10
    // and isValidPPGArray true, this step gives (10 + 1) * 31 = 341.
    int afterPpg = (hashCode + (ppg ? 1 : 0)) * 31;
    boolean accelX = this.isValidAccelXArray;
    if (accelX) {
      accelX = true;
    }
    int afterAccelX = (afterPpg + (accelX ? 1 : 0)) * 31;
    boolean accelY = this.isValidAccelYArray;
    if (accelY) {
      accelY = true;
    }
    int afterAccelY = (afterAccelX + (accelY ? 1 : 0)) * 31;
    boolean accelZ = this.isValidAccelZArray;
    if (accelZ) {
      accelZ = true;
    }
    int afterAccelZ = (afterAccelY + (accelZ ? 1 : 0)) * 31;
    boolean validHr = this.isValidHR;
    if (validHr) {
      validHr = true;
    }
    int afterValidHr = (afterAccelZ + (validHr ? 1 : 0)) * 31;
    // activityType is folded in first, then activityTag, keeping the constructor order.
    int combine2 = IntHash.combine(this.activityTag, FieldHash.combineObject(this.activityType, afterValidHr, 31), 31);
    int combineObject = FieldHash.combineObject(this.hrInProcessInput, combine2, 31);
    // hrInProcessOutput is added last with no multiply. Calling hashCode on it directly relies on
    // the constructor's null check.
    return this.hrInProcessOutput.hashCode() + combineObject;
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder("HRProcessResult(heartrate=");
    sb.append(this.heartrate);
    sb.append(", bloodOxygen=");
    sb.append(this.bloodOxygen);
    sb.append(", pi=");
    sb.append(this.pi);
    sb.append(", breathingRate=");
    sb.append(this.breathingRate);
    sb.append(", sleepStage=");
    // sleepStage is an int here, so it prints as a plain number with no cast needed.
    sb.append(this.sleepStage);
    sb.append(", hrv=");
    sb.append(this.hrv);
    sb.append(", isValidPPGArray=");
    sb.append(this.isValidPPGArray);
    sb.append(", isValidAccelXArray=");
    sb.append(this.isValidAccelXArray);
    sb.append(", isValidAccelYArray=");
    sb.append(this.isValidAccelYArray);
    sb.append(", isValidAccelZArray=");
    sb.append(this.isValidAccelZArray);
    sb.append(", isValidHR=");
    sb.append(this.isValidHR);
    sb.append(", activityType=");
    sb.append(this.activityType);
    sb.append(", activityTag=");
    sb.append(this.activityTag);
    sb.append(", hrInProcessInput=");
    sb.append(this.hrInProcessInput);
    sb.append(", hrInProcessOutput=");
    // The last field and the closing parenthesis are handed to IntHash.appendEndRaw, whose
    // returned string is the result.
    return IntHash.appendEndRaw(sb, this.hrInProcessOutput, ')');
  }
}
