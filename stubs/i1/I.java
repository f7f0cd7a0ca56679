// Stand-in for ExoPlayer's TrackGroup (obfuscated name): r formats in t.
package i1;

import P0.L_2;

public final class I {
    public final int r;
    public final L_2[] t;

    public I(L_2... t) {
        this.t = t;
        r = t.length;
    }
}
