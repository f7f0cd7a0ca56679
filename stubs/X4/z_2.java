// Stand-in for kotlinx.coroutines' CompletedExceptionally state and its conversion to a Result.
package X4;

public class z_2 {
    public final Throwable cause;

    public z_2(Throwable cause) {
        this.cause = cause;
    }

    public static Object n(Object state) {
        return state instanceof z_2 ? R2.b_2.o(((z_2) state).cause) : state;
    }
}
