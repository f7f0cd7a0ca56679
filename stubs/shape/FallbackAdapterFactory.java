// Stand-in for ExoPlayer's synchronous MediaCodec adapter factory (obfuscated lambda class).
package shape;

import codec.AdapterConfig;
import codec.AdapterFactory;
import codec.CodecAdapter;
import com.google.android.exoplayer2.mediacodec.SynchronousMediaCodecAdapter;
import java.io.IOException;

public class FallbackAdapterFactory implements AdapterFactory {
    public FallbackAdapterFactory(int kind) {
    }

    @Override
    public CodecAdapter createAdapter(AdapterConfig config) throws IOException {
        return new CodecAdapter(new SynchronousMediaCodecAdapter.Factory().createAdapter(config.config));
    }
}
