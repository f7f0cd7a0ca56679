// Stand-in for Kotlin's Result.Failure and createFailure.
package R2;

public final class b_2 {
    public final Throwable exception;

    private b_2(Throwable exception) {
        this.exception = exception;
    }

    public static Object o(Throwable exception) {
        return new b_2(exception);
    }
}
