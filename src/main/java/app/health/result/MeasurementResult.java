/*
 * Immutable full measurement record. It holds heart rate and HRV, latched HRV and signal metrics,
 * SpO2 readings, respiration, sleep stage, an afib prediction byte, validity and reset flags,
 * frame counters and the sensor frame timestamp. All twenty-three fields come straight from the
 * constructor, and eight accessors expose a subset of them. equals, hashCode and toString all walk
 * every field in constructor order, so two records are equal only when each reading, flag, counter
 * and timestamp matches.
 */
package app.health.result;

import app.util.hash.FieldHash;
import app.util.ints.IntHash;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class MeasurementResult {
  public final byte afibPredictionResult;
  public final int erroneousSleepFrames;
  public final int missingSleepFrames;
  public final int okLatestFrames;
  public final float respirationRateBpm;
  public final Date sensorFrameDate;
  public final byte sleepStage;
  public final float spo2PerfusionIndex;
  public final byte spo2Grade;
  public final int spo2WearablePercent;
  public final boolean isResetHRVSPO2;
  public final boolean isResetHealthAlgos;
  public final boolean isHRValid;
  public final float hrSnrFftLatch;
  public final float hrvHfLatch;
  public final float hrvLfHrRatioLatch;
  public final float hrvLfLatch;
  public final float hrvPnn50Latch;
  public final float hrvSdnnLatch;
  public final byte hrHeartRateBpm;
  public final double hrv;
  public final double hrvRmssdLatch;
  public final int totalAlgoFrames;

  public MeasurementResult(byte hrHeartRateBpm, double hrv, float hrSnrFftLatch, float hrvHfLatch, float hrvLfHrRatioLatch, float hrvLfLatch, float hrvPnn50Latch, double hrvRmssdLatch, float hrvSdnnLatch, int spo2WearablePercent, float spo2PerfusionIndex, byte spo2Grade, float respirationRateBpm, byte sleepStage, byte afibPredictionResult, boolean isHRValid, boolean isResetHealthAlgos, boolean isResetHRVSPO2, int okLatestFrames, int missingSleepFrames, int erroneousSleepFrames, int totalAlgoFrames, Date sensorFrameDate) {
    // checkNotNullParameter throws on a null date, which lets hashCode call
    // sensorFrameDate.hashCode() directly and lets toString print it without a check.
    Intrinsics.checkNotNullParameter(sensorFrameDate, "sensorFrameDate");
    this.hrHeartRateBpm = hrHeartRateBpm;
    this.hrv = hrv;
    this.hrSnrFftLatch = hrSnrFftLatch;
    this.hrvHfLatch = hrvHfLatch;
    this.hrvLfHrRatioLatch = hrvLfHrRatioLatch;
    this.hrvLfLatch = hrvLfLatch;
    this.hrvPnn50Latch = hrvPnn50Latch;
    this.hrvRmssdLatch = hrvRmssdLatch;
    this.hrvSdnnLatch = hrvSdnnLatch;
    this.spo2WearablePercent = spo2WearablePercent;
    this.spo2PerfusionIndex = spo2PerfusionIndex;
    this.spo2Grade = spo2Grade;
    this.respirationRateBpm = respirationRateBpm;
    this.sleepStage = sleepStage;
    this.afibPredictionResult = afibPredictionResult;
    this.isHRValid = isHRValid;
    this.isResetHealthAlgos = isResetHealthAlgos;
    this.isResetHRVSPO2 = isResetHRVSPO2;
    this.okLatestFrames = okLatestFrames;
    this.missingSleepFrames = missingSleepFrames;
    this.erroneousSleepFrames = erroneousSleepFrames;
    this.totalAlgoFrames = totalAlgoFrames;
    this.sensorFrameDate = sensorFrameDate;
  }

  public final byte getHrHeartRateBpm() {
    return this.hrHeartRateBpm;
  }

  public final double getHrv() {
    return this.hrv;
  }

  public final float getRespirationRateBpm() {
    return this.respirationRateBpm;
  }

  public final byte getSleepStage() {
    return this.sleepStage;
  }

  public final byte getSpo2Grade() {
    return this.spo2Grade;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MeasurementResult)) {
      return false;
    }
    MeasurementResult measurementResult = (MeasurementResult) other;
    if (this.hrHeartRateBpm != measurementResult.hrHeartRateBpm) {
      return false;
    }
    // Double.compare and Float.compare treat NaN as equal to NaN and 0.0 as different from -0.0.
    // This keeps equals consistent with the hash of each value.
    if (Double.compare(this.hrv, measurementResult.hrv) != 0) {
      return false;
    }
    if (Float.compare(this.hrSnrFftLatch, measurementResult.hrSnrFftLatch) != 0) {
      return false;
    }
    if (Float.compare(this.hrvHfLatch, measurementResult.hrvHfLatch) != 0) {
      return false;
    }
    if (Float.compare(this.hrvLfHrRatioLatch, measurementResult.hrvLfHrRatioLatch) != 0) {
      return false;
    }
    if (Float.compare(this.hrvLfLatch, measurementResult.hrvLfLatch) != 0) {
      return false;
    }
    if (Float.compare(this.hrvPnn50Latch, measurementResult.hrvPnn50Latch) != 0) {
      return false;
    }
    if (Double.compare(this.hrvRmssdLatch, measurementResult.hrvRmssdLatch) != 0) {
      return false;
    }
    if (Float.compare(this.hrvSdnnLatch, measurementResult.hrvSdnnLatch) != 0) {
      return false;
    }
    if (this.spo2WearablePercent != measurementResult.spo2WearablePercent) {
      return false;
    }
    if (Float.compare(this.spo2PerfusionIndex, measurementResult.spo2PerfusionIndex) != 0) {
      return false;
    }
    if (this.spo2Grade != measurementResult.spo2Grade) {
      return false;
    }
    if (Float.compare(this.respirationRateBpm, measurementResult.respirationRateBpm) != 0) {
      return false;
    }
    if (this.sleepStage != measurementResult.sleepStage) {
      return false;
    }
    if (this.afibPredictionResult != measurementResult.afibPredictionResult) {
      return false;
    }
    if (this.isHRValid != measurementResult.isHRValid) {
      return false;
    }
    if (this.isResetHealthAlgos != measurementResult.isResetHealthAlgos) {
      return false;
    }
    if (this.isResetHRVSPO2 != measurementResult.isResetHRVSPO2) {
      return false;
    }
    if (this.okLatestFrames != measurementResult.okLatestFrames) {
      return false;
    }
    if (this.missingSleepFrames != measurementResult.missingSleepFrames) {
      return false;
    }
    if (this.erroneousSleepFrames != measurementResult.erroneousSleepFrames) {
      return false;
    }
    if (this.totalAlgoFrames != measurementResult.totalAlgoFrames) {
      return false;
    }
    // Intrinsics.areEqual falls through to Date.equals, which compares millisecond time values.
    // Two distinct Date objects for the same instant are therefore equal.
    if (!Intrinsics.areEqual(this.sensorFrameDate, measurementResult.sensorFrameDate)) {
      return false;
    }
    return true;
  }

  public final float getSpo2PerfusionIndex() {
    return this.spo2PerfusionIndex;
  }

  public final int getSpo2WearablePercent() {
    return this.spo2WearablePercent;
  }

  public final boolean isHRValid() {
    return this.isHRValid;
  }

  public final int hashCode() {
    // The hash starts from hrHeartRateBpm * 31. Each later step adds a field's hash and multiplies
    // by 31, through helpers for floats and ints and inline for bytes, doubles and booleans. For
    // example, hrHeartRateBpm=60 gives 1860, and the next step gives (Double.hashCode(hrv) + 1860)
    // * 31.
    int hash = Byte.hashCode(this.hrHeartRateBpm) * 31;
    hash = (Double.hashCode(this.hrv) + hash) * 31;
    hash = FieldHash.combineFloat(this.hrSnrFftLatch, hash, 31);
    hash = FieldHash.combineFloat(this.hrvHfLatch, hash, 31);
    hash = FieldHash.combineFloat(this.hrvLfHrRatioLatch, hash, 31);
    hash = FieldHash.combineFloat(this.hrvLfLatch, hash, 31);
    hash = FieldHash.combineFloat(this.hrvPnn50Latch, hash, 31);
    // The latched RMSSD is a double, so it goes through Double.hashCode inline rather than the
    // float helper.
    hash = (Double.hashCode(this.hrvRmssdLatch) + hash) * 31;
    hash = FieldHash.combineFloat(this.hrvSdnnLatch, hash, 31);
    hash = IntHash.combine(this.spo2WearablePercent, hash, 31);
    hash = FieldHash.combineFloat(this.spo2PerfusionIndex, hash, 31);
    hash = (Byte.hashCode(this.spo2Grade) + hash) * 31;
    hash = FieldHash.combineFloat(this.respirationRateBpm, hash, 31);
    hash = (Byte.hashCode(this.sleepStage) + hash) * 31;
    // afibPredictionResult, like the other bytes, contributes its own value, e.g. 3 adds 3 before
    // the multiply.
    hash = (Byte.hashCode(this.afibPredictionResult) + hash) * 31;
    // Each boolean contributes 1 for true and 0 for false, followed by the multiply by 31.
    hash = (hash + (this.isHRValid ? 1 : 0)) * 31;
    hash = (hash + (this.isResetHealthAlgos ? 1 : 0)) * 31;
    hash = (hash + (this.isResetHRVSPO2 ? 1 : 0)) * 31;
    // The four frame counters are folded in constructor order with okLatestFrames innermost.
    // sensorFrameDate's hash, which Date derives from its time value, is added last with no
    // multiply.
    int combine = IntHash.combine(this.totalAlgoFrames, IntHash.combine(this.erroneousSleepFrames, IntHash.combine(this.missingSleepFrames, IntHash.combine(this.okLatestFrames, hash, 31), 31), 31), 31);
    return this.sensorFrameDate.hashCode() + combine;
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder("MeasurementResult(hrHeartRateBpm=");
    // The casts print the byte fields as signed numbers, so (byte) 200 shows as -56.
    sb.append((int) this.hrHeartRateBpm);
    sb.append(", hrv=");
    sb.append(this.hrv);
    sb.append(", hrSnrFftLatch=");
    sb.append(this.hrSnrFftLatch);
    sb.append(", hrvHfLatch=");
    sb.append(this.hrvHfLatch);
    sb.append(", hrvLfHrRatioLatch=");
    sb.append(this.hrvLfHrRatioLatch);
    sb.append(", hrvLfLatch=");
    sb.append(this.hrvLfLatch);
    sb.append(", hrvPnn50Latch=");
    sb.append(this.hrvPnn50Latch);
    sb.append(", hrvRmssdLatch=");
    sb.append(this.hrvRmssdLatch);
    sb.append(", hrvSdnnLatch=");
    sb.append(this.hrvSdnnLatch);
    sb.append(", spo2WearablePercent=");
    sb.append(this.spo2WearablePercent);
    sb.append(", spo2PerfusionIndex=");
    sb.append(this.spo2PerfusionIndex);
    sb.append(", spo2Grade=");
    sb.append((int) this.spo2Grade);
    sb.append(", respirationRateBpm=");
    sb.append(this.respirationRateBpm);
    sb.append(", sleepStage=");
    sb.append((int) this.sleepStage);
    sb.append(", afibPredictionResult=");
    sb.append((int) this.afibPredictionResult);
    sb.append(", isHRValid=");
    sb.append(this.isHRValid);
    sb.append(", isResetHealthAlgos=");
    sb.append(this.isResetHealthAlgos);
    sb.append(", isResetHRVSPO2=");
    sb.append(this.isResetHRVSPO2);
    sb.append(", okLatestFrames=");
    sb.append(this.okLatestFrames);
    sb.append(", missingSleepFrames=");
    sb.append(this.missingSleepFrames);
    sb.append(", erroneousSleepFrames=");
    sb.append(this.erroneousSleepFrames);
    sb.append(", totalAlgoFrames=");
    sb.append(this.totalAlgoFrames);
    sb.append(", sensorFrameDate=");
    // Date prints through its own toString, which formats the instant in the JVM's default time
    // zone.
    sb.append(this.sensorFrameDate);
    sb.append(')');
    return sb.toString();
  }
}
