// Stand-in for ExoPlayer's codec adapter configuration, as handed to adapter factories.
package codec;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;

public class AdapterConfig {
    public MediaCodecAdapter.Configuration config;
    public Format format;
}
