// Stand-in for ExoPlayer's Log helper and SntpClient time-sync state.
package common;

import android.util.Log;

public final class CommonUtil {
    public static final Object timeLock = new Object();
    public static boolean timeInitialized;

    public static void logWarning(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
