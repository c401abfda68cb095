package app.util.hash;

/**
 * Steps of a data class's hashCode fold: adds the field's hash to the accumulated value and
 * multiplies by the factor.
 */
public final class FieldHash {
  private FieldHash() {
  }

  public static int combineFloat(float value, int accumulated, int factor) {
    return (accumulated + Float.hashCode(value)) * factor;
  }

  public static int combineObject(Object value, int accumulated, int factor) {
    return (accumulated + (value == null ? 0 : value.hashCode())) * factor;
  }
}
