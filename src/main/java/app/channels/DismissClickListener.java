/*
 * Dialog button listener that dismisses the dialog whichever button was pressed, ignoring the
 * which argument.
 */
package app.channels;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
