// Stand-in for ExoPlayer's MediaCodecAdapter, holding the adapter a factory created.
package codec;

import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;

public class CodecAdapter {
    public final MediaCodecAdapter adapter;

    public CodecAdapter(MediaCodecAdapter adapter) {
        this.adapter = adapter;
    }
}
