// Stand-in for Firebase Analytics' config, read from the app's manifest meta-data.
package measurement;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import java.util.Locale;

public class MeasurementConfig {
    private final Context context;
    public final Bundle metaData;
    public String debugAppSetting;

    public MeasurementConfig(Context context) {
        this.context = context;
        Bundle data = null;
        try {
            data = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        metaData = data;
    }

    public Boolean getBoolean(String key) {
        return metaData != null && metaData.containsKey(key) ? metaData.getBoolean(key) : null;
    }

    public ConsentValue defaultConsent(String key, boolean dma) {
        return ConsentValue.of(getBoolean(key));
    }

    public boolean isEnabled(String appId, Flags flag) {
        return !Boolean.FALSE.equals(getBoolean("measurement." + flag.name().toLowerCase(Locale.ROOT)));
    }

    public boolean isServiceSide() {
        return "com.google.android.gms".equals(context.getPackageName());
    }
}
