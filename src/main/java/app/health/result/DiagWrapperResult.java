/*
 * Immutable snapshot of frame counters, a sensor frame timestamp and health readings (heart rate,
 * HRV, SpO2, respiration, reset flags), with value equality, hashing and a field-by-field text
 * form. The constructor takes fourteen values. Seven metrics (hrSnrFft and the hrv sub-metrics)
 * and sleepStage have no parameter and are fixed at zero. equals and hashCode both cover all
 * twenty-two fields, so objects that are equal always hash alike.
 */
package app.health.result;

import app.util.hash.FieldHash;
import app.util.ints.IntHash;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class DiagWrapperResult {
  public final int erroneousSleepFrames;
  public final float hrSnrFft;
  public final byte hrHeartRateBpm;
  public final double hrv;
  public final float hrvHf;
  public final float hrvLf;
  public final float hrvLfHrRatio;
  public final float hrvPnn50;
  public final double hrvRmssd;
  public final float hrvSdnn;
  public final boolean isResetHRVSPO2;
  public final boolean isResetHealthAlgos;
  public final int missingSleepFrames;
  public final int missingSleepSets;
  public final int okLatestFrames;
  public final float respirationRateBpm;
  public final Date sensorFrameDate;
  public final byte sleepStage;
  public final float spo2PerfusionIndex;
  public final byte spo2Grade;
  public final int spo2WearablePercent;
  public final int totalAlgoFrames;

  public DiagWrapperResult(int okLatestFrames, int missingSleepSets, int missingSleepFrames, int erroneousSleepFrames, int totalAlgoFrames, Date sensorFrameDate, byte hrHeartRateBpm, double hrv, int spo2WearablePercent, float spo2PerfusionIndex, byte spo2Grade, float respirationRateBpm, boolean isResetHealthAlgos, boolean isResetHRVSPO2) {
    // checkNotNullParameter throws when sensorFrameDate is null, so hashCode and toString use it
    // without a null check.
    Intrinsics.checkNotNullParameter(sensorFrameDate, "sensorFrameDate");
    this.okLatestFrames = okLatestFrames;
    this.missingSleepSets = missingSleepSets;
    this.missingSleepFrames = missingSleepFrames;
    this.erroneousSleepFrames = erroneousSleepFrames;
    this.totalAlgoFrames = totalAlgoFrames;
    this.sensorFrameDate = sensorFrameDate;
    this.hrHeartRateBpm = hrHeartRateBpm;
    this.hrv = hrv;
    // These seven metrics have no constructor parameter, so every instance holds 0.0 in them. They
    // take part in equals and hashCode but can never make two instances differ.
    this.hrSnrFft = 0.0f;
    this.hrvHf = 0.0f;
    this.hrvLfHrRatio = 0.0f;
    this.hrvLf = 0.0f;
    this.hrvPnn50 = 0.0f;
    this.hrvRmssd = 0.0d;
    this.hrvSdnn = 0.0f;
    this.spo2WearablePercent = spo2WearablePercent;
    this.spo2PerfusionIndex = spo2PerfusionIndex;
    this.spo2Grade = spo2Grade;
    this.respirationRateBpm = respirationRateBpm;
    // sleepStage is likewise always zero, although it still appears in equals, hashCode and
    // toString.
    this.sleepStage = (byte) 0;
    this.isResetHealthAlgos = isResetHealthAlgos;
    this.isResetHRVSPO2 = isResetHRVSPO2;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DiagWrapperResult)) {
      return false;
    }
    DiagWrapperResult diagWrapperResult = (DiagWrapperResult) other;
    if (this.okLatestFrames != diagWrapperResult.okLatestFrames) {
      return false;
    }
    if (this.missingSleepSets != diagWrapperResult.missingSleepSets) {
      return false;
    }
    if (this.missingSleepFrames != diagWrapperResult.missingSleepFrames) {
      return false;
    }
    if (this.erroneousSleepFrames != diagWrapperResult.erroneousSleepFrames) {
      return false;
    }
    if (this.totalAlgoFrames != diagWrapperResult.totalAlgoFrames) {
      return false;
    }
    // Intrinsics.areEqual falls through to Date.equals, which compares the millisecond time value.
    // Two distinct Date objects for the same instant therefore match.
    if (!Intrinsics.areEqual(this.sensorFrameDate, diagWrapperResult.sensorFrameDate)) {
      return false;
    }
    if (this.hrHeartRateBpm != diagWrapperResult.hrHeartRateBpm) {
      return false;
    }
    // Double.compare and Float.compare are used instead of ==. Two NaN values count as equal, and
    // 0.0 and -0.0 count as different. This keeps equals consistent with the hash of each value.
    if (Double.compare(this.hrv, diagWrapperResult.hrv) != 0) {
      return false;
    }
    if (Float.compare(this.hrSnrFft, diagWrapperResult.hrSnrFft) != 0) {
      return false;
    }
    if (Float.compare(this.hrvHf, diagWrapperResult.hrvHf) != 0) {
      return false;
    }
    if (Float.compare(this.hrvLfHrRatio, diagWrapperResult.hrvLfHrRatio) != 0) {
      return false;
    }
    if (Float.compare(this.hrvLf, diagWrapperResult.hrvLf) != 0) {
      return false;
    }
    if (Float.compare(this.hrvPnn50, diagWrapperResult.hrvPnn50) != 0) {
      return false;
    }
    if (Double.compare(this.hrvRmssd, diagWrapperResult.hrvRmssd) != 0) {
      return false;
    }
    if (Float.compare(this.hrvSdnn, diagWrapperResult.hrvSdnn) != 0) {
      return false;
    }
    if (this.spo2WearablePercent != diagWrapperResult.spo2WearablePercent) {
      return false;
    }
    if (Float.compare(this.spo2PerfusionIndex, diagWrapperResult.spo2PerfusionIndex) != 0) {
      return false;
    }
    if (this.spo2Grade != diagWrapperResult.spo2Grade) {
      return false;
    }
    if (Float.compare(this.respirationRateBpm, diagWrapperResult.respirationRateBpm) != 0) {
      return false;
    }
    if (this.sleepStage != diagWrapperResult.sleepStage) {
      return false;
    }
    if (this.isResetHealthAlgos != diagWrapperResult.isResetHealthAlgos) {
      return false;
    }
    if (this.isResetHRVSPO2 != diagWrapperResult.isResetHRVSPO2) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // The hash starts from okLatestFrames * 31 and folds in missingSleepSets, missingSleepFrames,
    // erroneousSleepFrames and totalAlgoFrames, innermost first, each through IntHash.combine with
    // multiplier 31. Reordering these steps changes every hash value.
    int combine = IntHash.combine(this.totalAlgoFrames, IntHash.combine(this.erroneousSleepFrames, IntHash.combine(this.missingSleepFrames, IntHash.combine(this.missingSleepSets, Integer.hashCode(this.okLatestFrames) * 31, 31), 31), 31), 31);
    Date date = this.sensorFrameDate;
    // Each inline step adds the field's hash to the running value and then multiplies by 31. For a
    // byte, Byte.hashCode is the value itself: with hrHeartRateBpm=70 and a running value of 100,
    // the result is (70 + 100) * 31 = 5270.
    int hash = (date.hashCode() + combine) * 31;
    hash = (Byte.hashCode(this.hrHeartRateBpm) + hash) * 31;
    // Double.hashCode mixes the high and low 32 bits of the double's bit pattern. Values such as
    // 0.0 and -0.0 therefore hash differently, matching equals.
    hash = (Double.hashCode(this.hrv) + hash) * 31;
    hash = FieldHash.combineFloat(this.hrSnrFft, hash, 31);
    hash = FieldHash.combineFloat(this.hrvHf, hash, 31);
    hash = FieldHash.combineFloat(this.hrvLfHrRatio, hash, 31);
    hash = FieldHash.combineFloat(this.hrvLf, hash, 31);
    hash = FieldHash.combineFloat(this.hrvPnn50, hash, 31);
    hash = (Double.hashCode(this.hrvRmssd) + hash) * 31;
    hash = FieldHash.combineFloat(this.hrvSdnn, hash, 31);
    hash = IntHash.combine(this.spo2WearablePercent, hash, 31);
    hash = FieldHash.combineFloat(this.spo2PerfusionIndex, hash, 31);
    hash = (Byte.hashCode(this.spo2Grade) + hash) * 31;
    hash = FieldHash.combineFloat(this.respirationRateBpm, hash, 31);
    hash = (Byte.hashCode(this.sleepStage) + hash) * 31;
    // Each boolean adds 1 for true or 0 for false. The last flag is added without a final
    // multiply, so true versus false changes the result by exactly 1.
    hash = (hash + (this.isResetHealthAlgos ? 1 : 0)) * 31;
    return hash + (this.isResetHRVSPO2 ? 1 : 0);
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder("DiagWrapperResult(okLatestFrames=");
    sb.append(this.okLatestFrames);
    sb.append(", missingSleepSets=");
    sb.append(this.missingSleepSets);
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
    sb.append(", hrHeartRateBpm=");
    // Byte fields are cast to int so the text shows a signed number, e.g. (byte) 200 prints as
    // -56.
    sb.append((int) this.hrHeartRateBpm);
    sb.append(", hrv=");
    sb.append(this.hrv);
    sb.append(", hrSnrFft=");
    sb.append(this.hrSnrFft);
    sb.append(", hrvHf=");
    sb.append(this.hrvHf);
    sb.append(", hrvLfHrRatio=");
    sb.append(this.hrvLfHrRatio);
    sb.append(", hrvLf=");
    sb.append(this.hrvLf);
    sb.append(", hrvPnn50=");
    sb.append(this.hrvPnn50);
    sb.append(", hrvRmssd=");
    sb.append(this.hrvRmssd);
    sb.append(", hrvSdnn=");
    sb.append(this.hrvSdnn);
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
    sb.append(", isResetHealthAlgos=");
    sb.append(this.isResetHealthAlgos);
    sb.append(", isResetHRVSPO2=");
    sb.append(this.isResetHRVSPO2);
    sb.append(')');
    return sb.toString();
  }
}
