// Stand-in for Kotlin's Result as the shrinker boxes it (shortened name kept): carries the value
// of a successful result.
package p7;

public final class k_2 {
    /** The value. */
    public final Object a;

    public k_2(Object value) {
        this.a = value;
    }
}
