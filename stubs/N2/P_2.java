// Stand-in for Guava's RegularImmutableList (obfuscated name): the first n items of an array.
package N2;

public final class P_2 extends A_2 {
    private final Object[] a;
    private final int n;

    P_2(Object[] a, int n) {
        this.a = a;
        this.n = n;
    }

    @Override
    public Object get(int i) {
        return a[java.util.Objects.checkIndex(i, n)];
    }

    @Override
    public int size() {
        return n;
    }
}
