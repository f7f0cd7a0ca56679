// Stand-in for ExoPlayer's HTTP data-source factory (obfuscated name).
package B1;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

public final class p_2 implements DataSource.Factory {
    public final DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory();

    public p_2(int kind, boolean allowCrossProtocolRedirects) {
        factory.setAllowCrossProtocolRedirects(allowCrossProtocolRedirects);
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
