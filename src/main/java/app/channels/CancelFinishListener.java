/*
 * Closes an activity when a dialog is cancelled. The kind picks the activity type: kinds 0 and 1
 * treat the target as MainActivity, and any other kind treats it as MainActivityTV.
 */
package app.channels;

import android.content.DialogInterface;

import com.lorvilia.live.MainActivity;
import com.lorvilia.live.MainActivityTV;

import androidx.appcompat.app.AppCompatActivity;

public final class CancelFinishListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final AppCompatActivity target;

    public CancelFinishListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // The kind must match the target's real class. For example, a MainActivityTV passed with
        // kind 0 fails the cast with ClassCastException.
        switch (this.kind) {
            case 0: {
                ((MainActivity) this.target).finish();
                return;
            }
            case 1: {
                ((MainActivity) this.target).finish();
                return;
            }
            default: {
                ((MainActivityTV) this.target).finish();
                return;
            }
        }
    }
}
