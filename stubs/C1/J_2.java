// Stand-in for ExoPlayer's Util (obfuscated name): f is ceilDivide.
package C1;

public final class J_2 {
    public static int f(int a, int b) {
        return (a + b - 1) / b;
    }
}
