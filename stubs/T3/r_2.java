// Stand-in for AndroidAsync's ByteBufferList (obfuscated name): j reads it as a string.
package T3;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class r_2 {
    private final byte[] b;

    public r_2(byte[] b) {
        this.b = b;
    }

    public String j(Charset c) {
        return new String(b, c != null ? c : StandardCharsets.US_ASCII);
    }
}
