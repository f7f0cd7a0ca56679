package app.tasks;

import android.app.Activity;

import com.lorvilia.live.EmbedPlayer;
import com.lorvilia.live.ExoPlayer1Panelladika;
import com.lorvilia.live.ExoPlayer23456;
import com.unity3d.ads.UnityAds;

/**
 * Requests the screen's ad once the player's "REQUEST AD MS" delay has passed, with the screen's
 * load listener. Kind 9 is ExoPlayer1Panelladika, kind 10 ExoPlayer23456, any other EmbedPlayer.
 */
public final class AdDelayTask implements Runnable {
    /**
     * Has to be the class that kind names, or run throws ClassCastException.
     */
    public final Activity player;
    public final int kind;

    public AdDelayTask(Activity player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void run() {
        // EmbedPlayer posts kind 11, which takes the default branch; any kind other than 9 and 10
        // needs an EmbedPlayer.
        switch (kind) {
            case 9: {
                ExoPlayer1Panelladika panelladika = (ExoPlayer1Panelladika) player;
                UnityAds.load(panelladika.realAdId, panelladika.playbackCallbacks);
                return;
            }
            case 10: {
                ExoPlayer23456 exoPlayer = (ExoPlayer23456) player;
                UnityAds.load(exoPlayer.adId, exoPlayer.loadCallback);
                return;
            }
            default: {
                EmbedPlayer embedPlayer = (EmbedPlayer) player;
                UnityAds.load(embedPlayer.adId, embedPlayer.loadCallback);
            }
        }
    }
}
