// Stand-in for Firebase Remote Config's ConfigCacheClient of fetched values (obfuscated name).
package J3;

import i2.o_2;

import java.util.Map;

public final class c_2 {
    public volatile Map<String, ?> v;

    public o_2 b() {
        return t5.b_2.x(v);
    }
}
