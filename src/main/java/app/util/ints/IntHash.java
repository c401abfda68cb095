package app.util.ints;

/**
 * Int step of a data class's hashCode fold, and the last step of its toString.
 */
public final class IntHash {
  private IntHash() {
  }

  public static int combine(int value, int accumulated, int factor) {
    return (accumulated + Integer.hashCode(value)) * factor;
  }

  /** Appends the last value and the closing character, and returns the text. */
  public static String appendEndRaw(StringBuilder sb, String value, char end) {
    sb.append(value);
    sb.append(end);
    return sb.toString();
  }
}
