package callback;

/**
 * The callback a data provider carries.
 */
public interface Callback {
}
