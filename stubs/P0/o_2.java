// Stand-in for the player builder's track-selector supplier (obfuscated name).
package P0;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class o_2 {
    public final TrackSelector trackSelector;

    public o_2(TrackSelector trackSelector, int kind) {
        this.trackSelector = trackSelector;
    }
}
