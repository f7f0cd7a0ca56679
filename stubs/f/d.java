// Stand-in for the alert dialog's parameters (obfuscated name): icon c, message g, positive button
// h/i, negative button j/k, cancel listener l.
package f;

import android.content.DialogInterface;

public final class d {
    public int c;
    public CharSequence g, h, j;
    public DialogInterface.OnClickListener i, k;
    public DialogInterface.OnCancelListener l;
}
