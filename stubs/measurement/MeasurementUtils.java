// Stand-in for Firebase Analytics' utils component (permissions, app-id checks, manifest checks).
package measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import com.google.android.gms.internal.measurement.a0_2;
import compat.ScopedComponent;

public class MeasurementUtils extends ScopedComponent {
    public MeasurementUtils(MeasurementHost host) {
        super(host);
    }

    public boolean isDebugApp(String packageName, String debugApp) {
        return !TextUtils.isEmpty(debugApp) && debugApp.equals(packageName);
    }

    public int triggerSupportLevel() {
        return Build.VERSION.SDK_INT >= 33 ? 1 : 0;
    }

    public boolean hasPermission(String permission) {
        return host.context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void returnLong(a0_2 receiver, Long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        try {
            receiver.h(bundle);
        } catch (RemoteException e) {
            log().warn.log("Error returning long value to wrapper", e);
        }
    }

    public int serviceVersion() {
        try {
            return host.context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode / 1000;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    // A first run (nothing stored) is no change.
    public static boolean appIdChanged(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        String current = TextUtils.isEmpty(gmpAppId) ? admobAppId : gmpAppId;
        String stored = TextUtils.isEmpty(storedGmpAppId) ? storedAdmobAppId : storedGmpAppId;
        return stored != null && !stored.equals(current);
    }

    public static boolean isReceiverEnabled(Context context) {
        return isEnabled(context, "com.google.android.gms.measurement.AppMeasurementReceiver", false);
    }

    public static boolean isServiceEnabled(Context context) {
        return isEnabled(context, "com.google.android.gms.measurement.AppMeasurementService", true);
    }

    private static boolean isEnabled(Context context, String className, boolean service) {
        ComponentName name = new ComponentName(context, className);
        PackageManager pm = context.getPackageManager();
        try {
            return (service ? pm.getServiceInfo(name, 0) : pm.getReceiverInfo(name, 0)).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
