package results;

/**
 * Told the value of a call that succeeded.
 */
public interface SuccessCallback {
    void success(Object value);
}
