// Stand-in for Firebase Remote Config's ConfigAutoFetch (obfuscated name): e reads the realtime stream
// to its end; with no update listeners registered nothing acts on it.
package J3;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class d_2 {
    private final HttpURLConnection c;

    d_2(HttpURLConnection c) {
        this.c = c;
    }

    public void e() throws IOException {
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            while (in.read(buf) != -1) ;
        }
    }
}
