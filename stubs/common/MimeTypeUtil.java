// Stand-in for ExoPlayer's MimeTypes helpers; delegates to the real ExoPlayer class.
package common;

import com.google.android.exoplayer2.util.MimeTypes;

public final class MimeTypeUtil {
    public static int getTrackType(String mimeType) {
        return MimeTypes.getTrackType(mimeType);
    }

    public static String getVideoMimeType(String codecs) {
        return MimeTypes.getVideoMediaMimeType(codecs);
    }

    public static String getAudioMimeType(String codecs) {
        return MimeTypes.getAudioMediaMimeType(codecs);
    }
}
