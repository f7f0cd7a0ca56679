/*
 * Reacts to the end of a Unity Ads display for an EmbedPlayer. A completed show and a failed show
 * both close the player with a custom exit transition, while start and click events do nothing.
 */
package app.channels;

import com.lorvilia.live.EmbedPlayer;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class EmbedAdsShowListener implements IUnityAdsShowListener {
    public final EmbedPlayer player;

    public EmbedAdsShowListener(EmbedPlayer embedPlayer) {
        this.player = embedPlayer;
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        EmbedPlayer embedPlayer = this.player;
        embedPlayer.finish();
        // The transition override comes right after finish so that it applies to this exit. The
        // two values are animation resource ids.
        embedPlayer.overridePendingTransition(2130837541, 2130837542);
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
        EmbedPlayer embedPlayer = this.player;
        embedPlayer.finish();
        embedPlayer.overridePendingTransition(2130837541, 2130837542);
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
    }
}
