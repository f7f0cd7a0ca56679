/*
 * Load listener for Unity Ads tied to an ExoPlayer1Panelladika activity. Neither the loaded
 * callback nor the failed-to-load callback acts on the player or reads its arguments.
 */
package app.channels;

import com.lorvilia.live.ExoPlayer1Panelladika;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class PlayerAdsLoadListener implements IUnityAdsLoadListener {
    public final ExoPlayer1Panelladika player;

    public PlayerAdsLoadListener(ExoPlayer1Panelladika exoPlayer1Panelladika) {
        this.player = exoPlayer1Panelladika;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
    }
}
