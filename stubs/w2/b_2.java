// Stand-in for Material's alert-dialog builder (obfuscated name); a holds the parameters that
// create() applies.
package w2;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import f.d;

public final class b_2 extends MaterialAlertDialogBuilder {
    public final d a = new d();

    public b_2(Context context, int theme) {
        super(context, theme);
    }

    public b_2 a(CharSequence title) {
        setTitle(title);
        return this;
    }

    @Override
    public AlertDialog create() {
        setIcon(a.c);
        setMessage(a.g);
        setPositiveButton(a.h, a.i);
        setNegativeButton(a.j, a.k);
        setOnCancelListener(a.l);
        return super.create();
    }
}
