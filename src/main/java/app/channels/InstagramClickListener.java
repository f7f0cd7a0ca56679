package app.channels;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.lorvilia.live.MainActivity;

/**
 * The follow prompt's positive button: opens the app's Instagram page, the same page as the
 * information screen's Instagram item.
 */
public final class InstagramClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public InstagramClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog button pressed is not checked. startActivity throws ActivityNotFoundException
        // when nothing on the device can open the link.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample.channel/")));
    }
}
