// Stand-in for Kotlin's Intrinsics null checks.
package P4;

public class i_2 {
    public static void b(Object value) {
        if (value == null) throw new NullPointerException();
    }

    public static void d(String expression, Object value) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }
}
