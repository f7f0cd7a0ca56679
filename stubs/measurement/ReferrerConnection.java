// Stand-in for Firebase Analytics' Install Referrer service connection.
package measurement;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import app.dispatch.DispatchRunnable;
import com.google.android.gms.internal.measurement.L_2;

public class ReferrerConnection implements ServiceConnection {
    public final ReferrerReporter reporter;
    public final String packageName;

    public ReferrerConnection(ReferrerReporter reporter, String packageName) {
        this.reporter = reporter;
        this.packageName = packageName;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        reporter.host.scheduler.post(new DispatchRunnable(this, binder == null ? null : new L_2(binder), this));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        reporter.host.logger.debug.log("Install Referrer Service disconnected");
    }
}
