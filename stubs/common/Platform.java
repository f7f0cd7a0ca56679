// Stand-in for ExoPlayer's Util.SDK_INT.
package common;

import android.os.Build;

public final class Platform {
    public static final int SDK_LEVEL = Build.VERSION.SDK_INT;
}
