// Stand-in for ExoPlayer's player builder (obfuscated name): e supplies the track selector, s marks
// a builder already used, a builds the player.
package P0;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;

public final class q_2 {
    public final Context context;
    public o_2 e;
    public boolean s;

    public q_2(Context context) {
        this.context = context;
    }

    public C_2 a() {
        C1.a_2.j(!s);
        s = true;
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(context);
        if (e != null) {
            builder.setTrackSelector(e.trackSelector);
        }
        return new C_2(builder);
    }
}
