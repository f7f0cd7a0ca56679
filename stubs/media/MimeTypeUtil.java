// Stand-in for ExoPlayer's MimeTypes track-type lookup.
package media;

import com.google.android.exoplayer2.util.MimeTypes;

public class MimeTypeUtil {
    public static int trackTypeOf(String mimeType) {
        return MimeTypes.getTrackType(mimeType);
    }
}
