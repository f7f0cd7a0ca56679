// Stand-in for ExoPlayer's TrackSelectionArray (obfuscated name).
package z1;

public final class r_2 {
}
