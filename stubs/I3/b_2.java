// Stand-in for FirebaseRemoteConfig (obfuscated name): b its executor, e its fetch handler, a() activates
// the last fetched values.
package I3;

import J3.i_2;

import i2.o_2;

import java.util.Map;
import java.util.concurrent.Executor;

public final class b_2 {
    public final Executor b = Z2.i_2.INSTANCE;
    public final i_2 e;
    private Map<String, ?> c;

    public b_2(i_2 e) {
        this.e = e;
    }

    public synchronized o_2 a() {
        Map<String, ?> f = e.e.v;
        boolean changed = f != null && !f.equals(c);
        if (changed) c = f;
        return t5.b_2.x(changed);
    }
}
