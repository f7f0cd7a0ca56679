// Stand-in for Firebase RemoteConfigComponent (obfuscated name): a() is the default remote config.
package I3;

import android.content.Context;

public final class k_2 {
    private final Context x;
    private b_2 d;

    public k_2(Context x) {
        this.x = x;
    }

    public synchronized b_2 a() {
        if (d == null) d = new b_2(new J3.i_2(x));
        return d;
    }
}
