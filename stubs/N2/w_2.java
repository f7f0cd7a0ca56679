// Stand-in for Guava's ImmutableCollection.Builder capacity growth (obfuscated name).
package N2;

public final class w_2 {
    public static int e(int old, int min) {
        int n = old + (old >> 1) + 1;
        // Short of min it takes min itself; Guava rounds up to a power of two.
        return n < 0 ? Integer.MAX_VALUE : Math.max(n, min);
    }
}
