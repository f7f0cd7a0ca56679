// Stand-in for DashMediaSource's SNTP initialization callback: continues manifest processing once time is known.
package dash;

public class TimeSyncCallback {
    public final DashSource source;

    public TimeSyncCallback(DashSource source) {
        this.source = source;
    }

    public void onTimeResolved() {
        source.processManifest(true);
    }
}
