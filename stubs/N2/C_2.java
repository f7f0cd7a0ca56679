// Stand-in for Guava's ImmutableList factories (obfuscated name): s is empty, j wraps an array prefix.
package N2;

public final class C_2 {
    public static final P_2 s = new P_2(new Object[0], 0);

    public static P_2 j(int n, Object[] items) {
        return n == 0 ? s : new P_2(items, n);
    }
}
