// Stand-in for Kotlin's Result helpers (shortened package kept): the exception of a failed result.
package p7;

public final class Result {
    private Result() {
    }

    /** exceptionOrNull: the failure's exception, null for a success value. */
    public static Throwable a(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
