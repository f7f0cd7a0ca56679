// Stand-in for Material's animation helpers: linear interpolation between two ints.
package animation;

public class Interpolation {
    public static int lerp(int start, float fraction, int end) {
        return start + Math.round(fraction * (end - start));
    }
}
