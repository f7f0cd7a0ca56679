// Stand-in for an async DNS lookup callback (error, or the resolved addresses).
package dns;

import java.net.InetAddress;

public interface LookupCallback {
    void onLookup(Exception error, InetAddress[] addresses, Object extra);
}
