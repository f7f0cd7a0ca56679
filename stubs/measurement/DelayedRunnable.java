// Stand-in for Firebase Analytics' delayed task: posted on the main thread, executed on the worker.
package measurement;

import android.os.Handler;
import android.os.Looper;
import app.dispatch.DispatchRunnable;

public abstract class DelayedRunnable {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private final Runnable runner;
    public volatile long scheduledTime;

    protected DelayedRunnable(TaskHost host) {
        runner = new DispatchRunnable(this, host, 21, false);
    }

    public abstract void execute();

    public void schedule(long delayMillis) {
        reset();
        scheduledTime = System.currentTimeMillis();
        if (!HANDLER.postDelayed(runner, delayMillis)) {
            scheduledTime = 0L;
        }
    }

    public void reset() {
        scheduledTime = 0L;
        HANDLER.removeCallbacks(runner);
    }
}
