// Stand-in for Firebase Analytics' app identity (package, GMP and AdMob app ids, instance id cache).
package measurement;

import android.content.Context;
import android.os.Bundle;
import compat.ScopedComponent;

public class AppIdentity extends ScopedComponent {
    public long lastFetchTime;
    public long moduleVersion;
    public String cachedInstanceId;
    public String admobAppId;
    private String gmpAppId;

    public AppIdentity(MeasurementHost host) {
        super(host);
    }

    @Override
    protected boolean initializesLater() {
        return true;
    }

    @Override
    public void onInitialize() {
        Context context = host.context;
        int id = context.getResources().getIdentifier("google_app_id", "string", context.getPackageName());
        gmpAppId = id == 0 ? null : context.getString(id);
        Bundle metaData = host.config.metaData;
        admobAppId = metaData == null ? null : metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
    }

    public String packageName() {
        return host.context.getPackageName();
    }

    public String gmpAppId() {
        checkInitialized();
        return gmpAppId;
    }

    public void reset() {
        lastFetchTime = 0L;
    }
}
