// Stand-in for ExoPlayer's PlaybackInfo (obfuscated name): h its track groups.
package P0;

public final class i0_2 {
    public Object h;
}
