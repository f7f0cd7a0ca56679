// Stand-in for Firebase Analytics' background fetch of trigger URIs (handed to DispatchRunnable kind 25).
package measurement;

import app.dispatch.DispatchRunnable;
import java.util.ArrayList;

public class TriggerFetchTask implements Runnable {
    public EventRecorder recorder;

    public TriggerFetchTask(int kind) {
    }

    @Override
    public void run() {
        MeasurementHost host = recorder.host;
        host.scheduler.post(new DispatchRunnable(new ArrayList<>(host.eventStore.triggers), recorder, 25, false));
    }
}
