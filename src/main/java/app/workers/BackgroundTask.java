package app.workers;

import com.lorvilia.live.ExoPlayer1Panelladika;

/**
 * Fills the heading of ExoPlayer1Panelladika's info panel with the channel's name, then hands it
 * to the UI thread. No programme data is loaded: the app names no source for it.
 */
public final class BackgroundTask implements Runnable {
    public final ExoPlayer1Panelladika player;
    /**
     * Not read by run.
     */
    public final int kind;

    public BackgroundTask(ExoPlayer1Panelladika player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Read off the UI thread; a missing extra gives null, which leaves the heading empty.
        String channel = player.getIntent().getStringExtra("category");
        player.runOnUiThread(() -> player.headingView.setText(channel));
    }
}
