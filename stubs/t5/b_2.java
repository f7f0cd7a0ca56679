// Stand-in for Play services' Tasks (obfuscated name): x forResult, g call on an executor.
package t5;

import i2.o_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class b_2 {
    public static o_2 x(Object result) {
        o_2 t = new o_2();
        t.o(result, null);
        return t;
    }

    public static o_2 g(Executor ex, Callable<?> c) {
        o_2 t = new o_2();
        ex.execute(() -> {
            Object r;
            try {
                r = c.call();
            } catch (Exception e) {
                t.o(null, e);
                return;
            }
            t.o(r, null);
        });
        return t;
    }
}
