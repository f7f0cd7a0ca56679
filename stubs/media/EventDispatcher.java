// Stand-in for ExoPlayer's AudioRendererEventListener.EventDispatcher: delivers events on handler.
package media;

import android.os.Handler;

public class EventDispatcher {
    public Handler handler;
    public Listener listener;

    public interface Listener {
        void onAudioSinkError(Exception error);
    }
}
