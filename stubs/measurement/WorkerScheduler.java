// Stand-in for Firebase Analytics' worker-thread scheduler.
package measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WorkerScheduler {
    private volatile Thread worker;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> worker = new Thread(r, "Measurement Worker"));

    public void post(Runnable task) {
        executor.execute(task);
    }

    public void checkThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
