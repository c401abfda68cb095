/*
 * Immutable set of seven health readings: heart rate, SpO2 percentage, perfusion index and grade,
 * respiration rate, a heart-rate validity flag and HRV. All seven are compared, hashed and printed
 * field by field in constructor order.
 */
package app.health.result;

import app.util.hash.FieldHash;
import app.util.ints.IntHash;

public final class HealthMeasurementResult {
  public final byte hrHeartRateBpm;
  public final boolean isHRValid;
  public final float respirationRateBpm;
  public final byte spo2Grade;
  public final float spo2PerfusionIndex;
  public final int spo2WearablePercent;
  public final double hrv;

  public HealthMeasurementResult(byte hrHeartRateBpm, int spo2WearablePercent, float spo2PerfusionIndex, byte spo2Grade, float respirationRateBpm, boolean isHRValid, double hrv) {
    this.hrHeartRateBpm = hrHeartRateBpm;
    this.spo2WearablePercent = spo2WearablePercent;
    this.spo2PerfusionIndex = spo2PerfusionIndex;
    this.spo2Grade = spo2Grade;
    this.respirationRateBpm = respirationRateBpm;
    this.isHRValid = isHRValid;
    this.hrv = hrv;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof HealthMeasurementResult)) {
      return false;
    }
    HealthMeasurementResult healthMeasurementResult = (HealthMeasurementResult) other;
    if (this.hrHeartRateBpm != healthMeasurementResult.hrHeartRateBpm) {
      return false;
    }
    if (this.spo2WearablePercent != healthMeasurementResult.spo2WearablePercent) {
      return false;
    }
    // Float.compare and Double.compare make NaN equal to NaN and 0.0 unequal to -0.0, unlike ==.
    if (Float.compare(this.spo2PerfusionIndex, healthMeasurementResult.spo2PerfusionIndex) != 0) {
      return false;
    }
    if (this.spo2Grade != healthMeasurementResult.spo2Grade) {
      return false;
    }
    if (Float.compare(this.respirationRateBpm, healthMeasurementResult.respirationRateBpm) != 0) {
      return false;
    }
    if (this.isHRValid != healthMeasurementResult.isHRValid) {
      return false;
    }
    if (Double.compare(this.hrv, healthMeasurementResult.hrv) != 0) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // Read from the inside out, the hash starts at hrHeartRateBpm * 31. spo2WearablePercent,
    // spo2PerfusionIndex, spo2Grade and respirationRateBpm are then folded in, each step leaving
    // the value multiplied by 31.
    int combineFloat = FieldHash.combineFloat(this.respirationRateBpm, (Byte.hashCode(this.spo2Grade) + FieldHash.combineFloat(this.spo2PerfusionIndex, IntHash.combine(this.spo2WearablePercent, Byte.hashCode(this.hrHeartRateBpm) * 31, 31), 31)) * 31, 31);
    boolean valid = this.isHRValid;
    if (valid) {
      valid = true;
    }
    // isHRValid adds 1 or 0 before a final multiply by 31, and hrv's hash is added last with no
    // multiply. For example, a running value of 5 with isHRValid true gives (5 + 1) * 31 = 186,
    // plus Double.hashCode(hrv).
    return Double.hashCode(this.hrv) + ((combineFloat + (valid ? 1 : 0)) * 31);
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder("HealthMeasurementResult(hrHeartRateBpm=");
    // The casts print the byte fields as signed numbers, so (byte) 200 shows as -56.
    sb.append((int) this.hrHeartRateBpm);
    sb.append(", spo2WearablePercent=");
    sb.append(this.spo2WearablePercent);
    sb.append(", spo2PerfusionIndex=");
    sb.append(this.spo2PerfusionIndex);
    sb.append(", spo2Grade=");
    sb.append((int) this.spo2Grade);
    sb.append(", respirationRateBpm=");
    sb.append(this.respirationRateBpm);
    sb.append(", isHRValid=");
    sb.append(this.isHRValid);
    sb.append(", hrv=");
    sb.append(this.hrv);
    sb.append(')');
    return sb.toString();
  }
}
