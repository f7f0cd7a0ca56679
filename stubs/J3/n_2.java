// Stand-in for Firebase Remote Config's ConfigRealtimeHttpClient (obfuscated name). This app registers
// no config-update listeners, so there is nobody to hand a failure to (g) and no reason to reconnect (h).
package J3;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Date;

public final class n_2 {
    public int c;
    public final l_2 o;
    private boolean inProgress;

    public n_2(l_2 o) {
        this.o = o;
    }

    public synchronized void i(boolean b) {
        inProgress = b;
    }

    public d_2 k(HttpURLConnection conn) {
        return new d_2(conn);
    }

    public void l(Date failedAt) {
        int n = o.a.getInt("num_failed_realtime_streams", 0) + 1;
        // Each failure adds one fixed minute to the backoff, up to 60 minutes; Firebase's own
        // client picks a randomized duration from an escalating table instead.
        o.e(n, new Date(failedAt.getTime() + 60000L * Math.min(n, 60)));
    }

    public void g(Exception failure) {
    }

    public void h() {
    }

    public static void b(HttpURLConnection conn) {
        if (conn != null) conn.disconnect();
    }

    public static boolean d(int code) {
        return code == 408 || code == 429 || code == 502 || code == 503 || code == 504;
    }

    public static String f(InputStream in) {
        if (in != null) {
            try (InputStream s = in) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = s.read(buf)) > 0; ) out.write(buf, 0, n);
                return out.toString(StandardCharsets.UTF_8.name());
            } catch (IOException ignored) {
            }
        }
        return "Unable to connect to the server, access is forbidden. HTTP status code: 403";
    }
}
