/*
 * Back-press callback whose behaviour is picked by kind, with the owner cast to match that kind.
 * Kinds 0 to 4 close player and web activities, except that off television kinds 1 to 3 show a
 * Unity Ads placement instead of finishing. Kind 5 wraps a FragmentManager and pops its back
 * stack. The activity constructor creates the callback enabled, but the FragmentManager
 * constructor starts it disabled, so it receives nothing until enabled.
 */
package app.channels;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import callbacks.Callback;

import com.lorvilia.live.ActivitySmartPlayer;
import com.lorvilia.live.EmbedPlayer;
import com.lorvilia.live.ExoPlayer1Panelladika;
import com.lorvilia.live.ExoPlayer23456;
import com.lorvilia.live.WebViewActivity;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ExitHandler extends OnBackPressedCallback {
    public int kind;
    public Object owner;
    public Callback callback;
    
    public boolean flag;

    public final CopyOnWriteArrayList listeners;

    /**
     * Starts enabled. The kind must be 0 to 4 and match the activity's class, because a higher
     * kind falls into the FragmentManager branch and fails the cast.
     */
    public ExitHandler(AppCompatActivity activity, int kind) {
        this(true);
        this.kind = kind;
        owner = activity;
    }

    public ExitHandler(boolean flag) {
        super(flag);
        this.flag = flag;
        listeners = new CopyOnWriteArrayList();
        
    }

    /**
     * Sets kind 5, which only the default branch handles, and passes false so the callback begins
     * disabled.
     */
    public ExitHandler(FragmentManager fragmentManager) {
        this(false);
        kind = 5;
        owner = fragmentManager;
    }

    @Override
    public final void handleOnBackPressed() {
        Object ownerObject = owner;
        switch (kind) {
            case 0:
                ActivitySmartPlayer act = (ActivitySmartPlayer) ownerObject;
                // Here television is detected through the UI mode service, unlike the isTelevision
                // calls of the other kinds. Both paths finish, and only the non-TV path adds the
                // exit transition.
                if (((UiModeManager) act.getSystemService(Context.UI_MODE_SERVICE)).getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
                    act.finish();
                    return;
                } else {
                    act.finish();
                    act.overridePendingTransition(2130837541, 2130837542);
                    return;
                }
            case 1:
                EmbedPlayer embedPlayer = (EmbedPlayer) ownerObject;
                if (embedPlayer.isTelevision()) {
                    embedPlayer.finish();
                    return;
                } else {
                    // Off television, this branch does not finish the activity. It only starts the
                    // ad with the activity's ad id and callback object.
                    UnityAds.show(embedPlayer, embedPlayer.adId, new UnityAdsShowOptions(), embedPlayer.uiCallback);
                    return;
                }
            case 2:
                ExoPlayer1Panelladika exoPlayer1Panelladika = (ExoPlayer1Panelladika) ownerObject;
                if (exoPlayer1Panelladika.isTelevision()) {
                    exoPlayer1Panelladika.finish();
                    return;
                } else {
                    UnityAds.show(exoPlayer1Panelladika, exoPlayer1Panelladika.realAdId, new UnityAdsShowOptions(), exoPlayer1Panelladika.uiCallbacks);
                    return;
                }
            case 3:
                ExoPlayer23456 exoPlayer23456 = (ExoPlayer23456) ownerObject;
                if (exoPlayer23456.isTelevision()) {
                    exoPlayer23456.finish();
                    return;
                } else {
                    UnityAds.show(exoPlayer23456, exoPlayer23456.adId, new UnityAdsShowOptions(), exoPlayer23456.uiCallback);
                    return;
                }
            case 4:
                WebViewActivity activity = (WebViewActivity) ownerObject;
                activity.finish();
                activity.overridePendingTransition(2130837541, 2130837542);
                return;
            default:
                FragmentManager fragmentManager = (FragmentManager) ownerObject;
                // Pending transactions run first so the back-stack count includes fragments just
                // committed. For example, a queued commit with addToBackStack would otherwise read
                // as 0 and disable the callback.
                fragmentManager.executePendingTransactions();
                // With entries on the back stack the fragment stack is popped; otherwise this
                // callback turns itself off.
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStackImmediate();
                    return;
                } else {
                    setEnabled(false);
                    return;
                }
        }
    }
}
