// Stand-in for kotlinx.coroutines' LimitedDispatcher: runs at most `parallelism` workers on a dispatcher.
package scheduling;

import app.dispatch.DispatchRunnable;
import coroutines.TaskDispatcher;
import java.util.ArrayDeque;

public final class BoundedDispatcher {
    public final TaskDispatcher dispatcher;
    private final int parallelism;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private int workers;

    public BoundedDispatcher(TaskDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    public void dispatch(Runnable task) {
        synchronized (this) {
            if (workers >= parallelism) {
                queue.add(task);
                return;
            }
            workers++;
        }
        dispatcher.dispatch(this, new DispatchRunnable(this, task, 19, false));
    }

    // Returns the next queued task, or null after retiring the calling worker.
    public synchronized Runnable nextTask() {
        Runnable next = queue.poll();
        if (next == null) {
            workers--;
        }
        return next;
    }
}
