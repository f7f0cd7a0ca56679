/*
 * Click listener that starts ActivitySmartPlayer from the stored ActivitySmartInfos. The intent
 * carries no extras, and onClick does not read the stored kind, so every instance opens the same
 * screen.
 */
package app.actions;

import android.content.Intent;
import android.view.View;

import com.lorvilia.live.ActivitySmartInfos;
import com.lorvilia.live.ActivitySmartPlayer;

/**
 * Button handler of ActivitySmartInfos: kind 1, the multi-channel button, opens ActivitySmartPlayer.
 */
public final class ButtonAction implements View.OnClickListener {
    public final ActivitySmartInfos activity;
    public final int kind;

    public ButtonAction(ActivitySmartInfos activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, ActivitySmartPlayer.class));
    }
}
