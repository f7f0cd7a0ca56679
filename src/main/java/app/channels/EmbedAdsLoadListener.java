/*
 * Load listener for Unity Ads tied to an EmbedPlayer. Neither the loaded callback nor the
 * failed-to-load callback touches the player or reads its arguments.
 */
package app.channels;

import com.lorvilia.live.EmbedPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class EmbedAdsLoadListener implements IUnityAdsLoadListener {
    public final EmbedPlayer player;

    public EmbedAdsLoadListener(EmbedPlayer player) {
        this.player = player;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
    }
}
