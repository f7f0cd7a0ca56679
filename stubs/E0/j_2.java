// Stand-in for the data transport TransportContext (obfuscated name): backend a at priority c.
package E0;

import B0.d;

public final class j_2 {
    public final String a;
    public final d c;

    public j_2(String a, d c) {
        this.a = a;
        this.c = c;
    }

    public j_2 b(d priority) {
        return new j_2(a, priority);
    }
}
