// Stand-in for the argument preconditions of Material/androidx (obfuscated helper).
package checks;

public class Checks {
    public static void require(String message, boolean ok) {
        if (!ok) throw new IllegalArgumentException(message);
    }

    public static void check(int value) {
        if (value < 0) throw new IllegalArgumentException();
    }
}
