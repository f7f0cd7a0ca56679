// Stand-in for ExoPlayer's audio event runnable; kind 1 delivers an audio sink error to the listener.
package audio;

import media.EventDispatcher;

public class AudioEventTask implements Runnable {
    private final EventDispatcher dispatcher;
    private final Exception error;

    public AudioEventTask(EventDispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
    }

    @Override
    public void run() {
        if (dispatcher.listener != null) dispatcher.listener.onAudioSinkError(error);
    }
}
