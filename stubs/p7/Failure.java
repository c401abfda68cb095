// Stand-in for Kotlin's Result.Failure (shortened package kept): a failed result holding its exception.
package p7;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
