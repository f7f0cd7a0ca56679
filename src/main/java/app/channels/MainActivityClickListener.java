/*
 * Dialog button listener for MainActivity: kind 0 calls checkConnectionAndInit, and every other
 * kind finishes the activity.
 */
package app.channels;

import android.content.DialogInterface;

import com.lorvilia.live.MainActivity;

public final class MainActivityClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public MainActivityClickListener(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The which argument is ignored, so the action depends only on the kind fixed at
        // construction. Each button needs its own instance with its own kind.
        switch (this.kind) {
            case 0: {
                this.activity.checkConnectionAndInit();
                return;
            }
            default: {
                this.activity.finish();
                return;
            }
        }
    }
}
