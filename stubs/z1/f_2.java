// Stand-in for ExoPlayer's DefaultTrackSelector.Parameters (obfuscated name): z, A the viewport size,
// B whether the viewport orientation may change.
package z1;

public final class f_2 {
    public int z = Integer.MAX_VALUE;
    public int A = Integer.MAX_VALUE;
    public boolean B = true;
}
