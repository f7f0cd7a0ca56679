// Stand-in for ExoPlayer's SimpleExoPlayer under its obfuscated name: S releases, X sets the media
// source, R prepares and Z sets play-when-ready.
package P0;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;

public final class C_2 extends SimpleExoPlayer {
    public C_2(SimpleExoPlayer.Builder builder) {
        super(builder);
    }

    public void S() {
        release();
    }

    public void X(MediaSource mediaSource) {
        setMediaSource(mediaSource);
    }

    public void R() {
        prepare();
    }

    public void Z(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }
}
