// Stand-in for Firebase Remote Config's ConfigFetchHandler (obfuscated name). No server: each fetch is
// answered with the values held on this device in shared preferences "frc_device_values".
package J3;

import android.content.Context;
import android.content.SharedPreferences;

import app.ui.ActionDispatcher;

import i2.o_2;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class i_2 {
    public static final long i = 43200L;
    public final Executor c = Z2.i_2.INSTANCE;
    public final c_2 e = new c_2();
    public final l_2 g;
    public final Map<String, String> h = new HashMap<>();
    private final SharedPreferences d;

    public i_2(Context x) {
        g = new l_2(x.getSharedPreferences("frc_metadata", 0));
        d = x.getSharedPreferences("frc_device_values", 0);
    }

    public o_2 b(o_2 cached, long minIntervalSeconds, Map<String, String> headers) {
        Date now = new Date();
        long last = g.a.getLong("last_fetch_time_in_millis", -1L);
        if (cached.j() && cached.h() != null && last >= 0 && now.getTime() - last < minIntervalSeconds * 1000) {
            return cached;
        }
        Map<String, ?> values = new HashMap<>(d.getAll());
        e.v = values;
        return t5.b_2.x(values).f(c, new ActionDispatcher(this, 4, now));
    }
}
