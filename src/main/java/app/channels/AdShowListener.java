/*
 * Closes the player activity once a Unity Ads show attempt ends, whether it fails or completes,
 * and replaces the default exit transition with the start_anim/start_anim_back pair. The
 * show-start and click callbacks are empty, so the user leaves the player only after one of those
 * two outcomes.
 */
package app.channels;

import com.lorvilia.live.ExoPlayer23456;
import com.lorvilia.live.R;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class AdShowListener implements IUnityAdsShowListener
{
    public final ExoPlayer23456  activity;

    public AdShowListener(ExoPlayer23456 activity)
    {
        this.activity = activity;
    }
    @Override
    public final void onUnityAdsShowFailure(String p1, UnityAds.UnityAdsShowError p2, String p3)
    {
        activity.finish();
        // Must come right after finish() so these animations are used for this exit instead of the
        // default transition.
        activity.overridePendingTransition(R.anim.start_anim, R.anim.start_anim_back);
    }
    @Override
    public final void onUnityAdsShowStart(String p1)
    {

    }
    @Override
    public final void onUnityAdsShowClick(String p1)
    {

    }
    @Override
    public final void onUnityAdsShowComplete(String p1, UnityAds.UnityAdsShowCompletionState p2)
    {
        activity.finish();
        activity.overridePendingTransition(R.anim.start_anim, R.anim.start_anim_back);
    }
}
