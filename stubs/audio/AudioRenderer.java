// Stand-in for ExoPlayer's MediaCodecAudioRenderer (only its event dispatcher is used).
package audio;

import media.EventDispatcher;

public class AudioRenderer {
    public EventDispatcher eventDispatcher;
}
