// Stand-in for Firebase Analytics' receiver of "triggers available" broadcasts.
package support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import measurement.MeasurementHost;
import measurement.TriggerFetchTask;

public class TriggerReceiver extends BroadcastReceiver {
    private final MeasurementHost host;

    public TriggerReceiver(MeasurementHost host, int kind, boolean exported) {
        this.host = host;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        TriggerFetchTask task = new TriggerFetchTask(0);
        task.recorder = host.recorder;
        new Thread(task).start();
    }
}
