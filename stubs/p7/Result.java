// Stand-in for Kotlin's Result as the shrinker boxes it (shortened package kept): carries the value
// of a successful result.
package p7;

public final class Result {
    /** The value. */
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }
}
