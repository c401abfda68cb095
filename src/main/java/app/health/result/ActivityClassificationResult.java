/*
 * Immutable pair of two bytes, activity and activityReadyFlag. Both fields decide equality, both
 * feed the hash, and both appear in the text form.
 */
package app.health.result;

public final class ActivityClassificationResult {
  public final byte activity;
  public final byte activityReadyFlag;
  public ActivityClassificationResult(byte activity, byte activityReadyFlag) {
    this.activity = activity;
    this.activityReadyFlag = activityReadyFlag;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ActivityClassificationResult)) {
      return false;
    }
    ActivityClassificationResult activityClassificationResult = (ActivityClassificationResult) other;
    if (this.activity != activityClassificationResult.activity) {
      return false;
    }
    if (this.activityReadyFlag != activityClassificationResult.activityReadyFlag) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // Byte.hashCode returns the byte as an int. So activity=2 and activityReadyFlag=1 give 2*31 +
    // 1 = 63, while the swapped values give 1*31 + 2 = 33.
    return Byte.hashCode(this.activityReadyFlag) + (Byte.hashCode(this.activity) * 31);
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder("ActivityClassificationResult(activity=");
    // The int cast prints the signed number, so a stored (byte) 200 shows as -56.
    sb.append((int) this.activity);
    sb.append(", activityReadyFlag=");
    sb.append((int) this.activityReadyFlag);
    sb.append(')');
    return sb.toString();
  }
}
