// Stand-in for ExoPlayer's DefaultTrackSelector under its obfuscated name.
package z1;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class m_2 extends DefaultTrackSelector {
    public m_2(Context context) {
        super(context);
    }
}
