// Stand-in for one event_metadata row of the data transport event store (obfuscated name).
package L0;

public final class i_2 {
    public final String a;
    public final String b;

    public i_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
