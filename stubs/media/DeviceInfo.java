// Stand-in for ExoPlayer's Util.SDK_INT.
package media;

import android.os.Build;

public class DeviceInfo {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
