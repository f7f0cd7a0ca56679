// Stand-in for ExoPlayer's Format (obfuscated name): H width, I height (-1 unknown), b() pixel count.
package P0;

public final class L_2 {
    public int H = -1;
    public int I = -1;

    public int b() {
        return H == -1 || I == -1 ? -1 : H * I;
    }
}
