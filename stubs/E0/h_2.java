// Stand-in for the data transport EventInternal and its builder (obfuscated name): c() copies it, a adds
// metadata, b() builds.
package E0;

import java.util.HashMap;
import java.util.Map;

public final class h_2 {
    public final String n;
    public final byte[] p;
    public final Map<String, String> m = new HashMap<>();

    public h_2(String n, byte[] p) {
        this.n = n;
        this.p = p;
    }

    public h_2 c() {
        h_2 b = new h_2(n, p);
        b.m.putAll(m);
        return b;
    }

    public h_2 a(String key, String value) {
        m.put(key, value);
        return this;
    }

    public h_2 b() {
        return this;
    }
}
