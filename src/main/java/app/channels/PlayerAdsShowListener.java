/*
 * Ends an ExoPlayer1Panelladika activity once a Unity Ads display is over. A completed show and a
 * failed show both finish it with a custom exit transition, while start and click events are
 * ignored.
 */
package app.channels;

import com.lorvilia.live.ExoPlayer1Panelladika;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class PlayerAdsShowListener implements IUnityAdsShowListener {
    public final ExoPlayer1Panelladika player;

    public PlayerAdsShowListener(ExoPlayer1Panelladika exoPlayer1Panelladika) {
        this.player = exoPlayer1Panelladika;
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        ExoPlayer1Panelladika exoPlayer1Panelladika = this.player;
        exoPlayer1Panelladika.finish();
        exoPlayer1Panelladika.overridePendingTransition(2130837541, 2130837542);
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
        ExoPlayer1Panelladika exoPlayer1Panelladika = this.player;
        // Finishing on failure as well means a show error still closes the player rather than
        // leaving it open.
        exoPlayer1Panelladika.finish();
        exoPlayer1Panelladika.overridePendingTransition(2130837541, 2130837542);
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
    }
}
