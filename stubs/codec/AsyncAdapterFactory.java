// Stand-in for ExoPlayer's asynchronous MediaCodec adapter factory for one track type.
package codec;

import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;
import java.io.IOException;

public class AsyncAdapterFactory implements AdapterFactory {
    private final int trackType;

    public AsyncAdapterFactory(int trackType) {
        this.trackType = trackType;
    }

    @Override
    public CodecAdapter createAdapter(AdapterConfig config) throws IOException {
        MediaCodecAdapter.Factory factory;
        try {
            // ExoPlayer 2.14 keeps the outer adapter class package-private; its Factory is public.
            factory = (MediaCodecAdapter.Factory) Class.forName("com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecAdapter$Factory")
                    .getConstructor(int.class).newInstance(trackType);
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
        return new CodecAdapter(factory.createAdapter(config.config));
    }
}
