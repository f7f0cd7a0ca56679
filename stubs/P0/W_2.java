// Stand-in for ExoPlayer's MediaItem factory (obfuscated name).
package P0;

import com.google.android.exoplayer2.MediaItem;

public final class W_2 {
    public static MediaItem a(String uri) {
        return MediaItem.fromUri(uri);
    }
}
