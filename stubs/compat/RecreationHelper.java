// Stand-in for AppCompat ActivityRecreator's reflective ActivityThread.performStopActivity lookups.
package compat;

import android.os.IBinder;
import java.lang.reflect.Method;

public final class RecreationHelper {
    public static final Method performStopWithReason = find(IBinder.class, boolean.class, String.class);
    public static final Method performStop = find(IBinder.class, boolean.class);

    private static Method find(Class<?>... params) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", params);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
