// Stand-in for Firebase Analytics' Install Referrer reporter.
package measurement;

import android.content.Intent;
import android.text.TextUtils;

public class ReferrerReporter {
    public final MeasurementHost host;

    public ReferrerReporter(MeasurementHost host) {
        this.host = host;
    }

    public boolean isAvailable() {
        Intent intent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setPackage("com.android.vending");
        return !host.context.getPackageManager().queryIntentServices(intent, 0).isEmpty();
    }

    public boolean isReported() {
        return !TextUtils.isEmpty(host.settings.referrerValue.get());
    }
}
