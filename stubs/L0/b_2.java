// Stand-in for the data transport PersistedEvent (obfuscated name): row id, context and event.
package L0;

public final class b_2 {
    public final long a;
    public final E0.j_2 b;
    public final E0.h_2 c;

    public b_2(long a, E0.j_2 b, E0.h_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
