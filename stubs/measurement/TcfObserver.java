// Stand-in for Firebase Analytics' delayed re-read of TCF consent preferences.
package measurement;

public class TcfObserver extends DelayedRunnable {
    private final EventRecorder recorder;

    public TcfObserver(EventRecorder recorder, MeasurementHost host, int kind) {
        super(host);
        this.recorder = recorder;
    }

    @Override
    public void execute() {
        recorder.onTcfPrefChanged();
    }
}
