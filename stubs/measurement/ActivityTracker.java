// Stand-in for Firebase Analytics' activity/session tracker; its timer ends the session when it fires.
package measurement;

import compat.ScopedComponent;

public class ActivityTracker extends ScopedComponent {
    public final DelayedRunnable sessionTimer;

    public ActivityTracker(MeasurementHost host) {
        super(host);
        sessionTimer = new DelayedRunnable(host) {
            @Override
            public void execute() {
                settings().sessionId.set(0L);
            }
        };
    }
}
