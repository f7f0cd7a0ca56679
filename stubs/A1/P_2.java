// Stand-in for ExoPlayer's track-selection dialog builder (obfuscated name): b is the dialog theme,
// e allows adaptive selections, a builds the dialog for the video renderer.
package A1;

import android.app.Dialog;
import android.content.Context;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;

public final class P_2 {
    public final Context context;
    public final DefaultTrackSelector trackSelector;
    public int b;
    public boolean e = true;

    public P_2(Context context, DefaultTrackSelector trackSelector) {
        this.context = context;
        this.trackSelector = trackSelector;
    }

    public Dialog a() {
        MappingTrackSelector.MappedTrackInfo info = trackSelector.getCurrentMappedTrackInfo();
        int renderer = 0;
        for (int i = 0; info != null && i < info.getRendererCount(); i++) {
            if (info.getRendererType(i) == C.TRACK_TYPE_VIDEO) {
                renderer = i;
                break;
            }
        }
        return new TrackSelectionDialogBuilder(context, null, trackSelector, renderer)
                .setTheme(b)
                .setAllowAdaptiveSelections(e)
                .build();
    }
}
