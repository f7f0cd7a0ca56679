// Stand-in for ActivityCompat's runtime-permission request (obfuscated name).
package R0;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class A_2 {
    public static void z(Activity activity, String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, 0);
    }
}
