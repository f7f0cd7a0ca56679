// Stand-in for Firebase Analytics' trigger-registration future callback.
package callbacks;

import measurement.EventRecorder;
import measurement.TriggerUri;

public class TriggerCallback {
    public final EventRecorder recorder;
    public final TriggerUri trigger;

    public TriggerCallback(EventRecorder recorder, TriggerUri trigger) {
        this.recorder = recorder;
        this.trigger = trigger;
    }

    // The trigger is queued again for up to 3 attempts, then dropped.
    public void onFailure(Throwable error) {
        recorder.registeringTrigger = false;
        recorder.log().error.log("registerTriggerAsync failed with throwable", error);
        if (recorder.triggerAttempt++ < 3) {
            recorder.pendingTriggers().add(trigger);
        } else {
            recorder.triggerAttempt = 1;
        }
        recorder.processTriggers();
    }
}
