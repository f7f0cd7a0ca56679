// Stand-in for the fetch continuation of ConfigFetchHandler (obfuscated name).
package J3;

import i2.o_2;

import java.util.Map;

public final class f_2 implements i2.a_2 {
    private final i_2 h;
    private final long v;
    private final Map<String, String> m;

    public f_2(i_2 h, long v, Map<String, String> m) {
        this.h = h;
        this.v = v;
        this.m = m;
    }

    @Override
    public Object j(o_2 t) {
        return h.b(t, v, m);
    }
}
