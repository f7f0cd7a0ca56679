// Stand-in for Firebase Remote Config's ConfigMetadataClient (obfuscated name): a the preferences, b
// their lock; f marks no realtime backoff.
package J3;

import android.content.SharedPreferences;

import java.util.Date;

public final class l_2 {
    public static final Date f = new Date(-1L);
    public final SharedPreferences a;
    public final Object b = new Object();

    public l_2(SharedPreferences a) {
        this.a = a;
    }

    public void f() {
        status(1);
    }

    public void g() {
        status(2);
    }

    private void status(int s) {
        synchronized (b) {
            a.edit().putInt("last_fetch_status", s).apply();
        }
    }

    public void e(int failures, Date backoffEnd) {
        synchronized (b) {
            a.edit().putInt("num_failed_realtime_streams", failures)
                    .putLong("realtime_backoff_end_time_in_millis", backoffEnd.getTime()).apply();
        }
    }
}
