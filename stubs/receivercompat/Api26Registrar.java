// Stand-in for ContextCompat's API 26 receiver registration.
package receivercompat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public final class Api26Registrar {
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler handler, int flags) {
        return context.registerReceiver(receiver, filter, permission, handler, flags & Context.RECEIVER_VISIBLE_TO_INSTANT_APPS);
    }
}
