// Stand-in for Guava's CollectPreconditions (obfuscated name): b is checkNonnegative.
package N2;

public final class r_2 {
    public static int b(int value, String name) {
        if (value < 0) throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        return value;
    }
}
