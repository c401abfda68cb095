package function;

/**
 * Produces a value on each call.
 */
public interface Producer<T> {
    T invoke();
}
