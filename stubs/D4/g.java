// Stand-in for Kotlin's Result.exceptionOrNull.
package D4;

public class g {
    public static Throwable a(Object result) {
        return result instanceof R2.b_2 ? ((R2.b_2) result).exception : null;
    }
}
