// Stand-in for FirebaseRemoteConfig's activate step after a fetch (obfuscated name).
package I3;

import i2.o_2;

public final class a_2 implements i2.b_2 {
    private final b_2 c;

    public a_2(b_2 c) {
        this.c = c;
    }

    @Override
    public o_2 a(Object unused) {
        return c.a();
    }
}
