// Stand-in for ExoPlayer's MediaCodecAdapter.Factory.
package codec;

import java.io.IOException;

public interface AdapterFactory {
    CodecAdapter createAdapter(AdapterConfig config) throws IOException;
}
