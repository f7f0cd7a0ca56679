// Stand-in for ExoPlayer's Loader.Callback.
package loader;

import java.io.IOException;

public interface LoadCallback {
    void onLoadCompleted(Loadable loadable, long elapsedMs, long durationMs);

    void onLoadCanceled(Loadable loadable, long elapsedMs, long durationMs, boolean released);

    LoadErrorAction onLoadError(Loadable loadable, IOException error, int errorCount);
}
