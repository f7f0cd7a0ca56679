/*
 * Dialog button listener for MainActivityTV: kind 0 calls checkConnectionAndLoad, and every other
 * kind finishes the activity.
 */
package app.channels;

import android.content.DialogInterface;

import com.lorvilia.live.MainActivityTV;

public final class TvActivityClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final MainActivityTV tvActivity;

    public TvActivityClickListener(MainActivityTV tvActivity, int kind) {
        this.kind = kind;
        this.tvActivity = tvActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The pressed button is not read, so each button of a dialog needs an instance built with
        // its own kind.
        switch (this.kind) {
            case 0: {
                this.tvActivity.checkConnectionAndLoad();
                return;
            }
            default: {
                this.tvActivity.finish();
                return;
            }
        }
    }
}
