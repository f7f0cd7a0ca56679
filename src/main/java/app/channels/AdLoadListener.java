/*
 * Receives Unity Ads load results for the player activity; the loaded and failed-to-load callbacks
 * both have empty bodies, so neither outcome changes any state.
 */
package app.channels;

import com.lorvilia.live.ExoPlayer23456;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class AdLoadListener implements IUnityAdsLoadListener
{
    public final ExoPlayer23456  player;

    public AdLoadListener(ExoPlayer23456 player)
    {
        this.player = player;
    }
    @Override
    public final void onUnityAdsAdLoaded(String placementId)
    {

    }
    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message)
    {

    }
}
