// Stand-in for Guava's SequentialExecutor: runs submitted tasks one at a time on a delegate executor.
package concurrent;

import app.dispatch.DispatchRunnable;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class SerialExecutor implements Executor {
    public static final Logger LOGGER = Logger.getLogger(SerialExecutor.class.getName());
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    // 1 IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING
    public int state = 1;
    public long workerRunCount;
    private final Executor delegate;
    private final DispatchRunnable worker = new DispatchRunnable(this);

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            if (state != 1) {
                return;
            }
            state = 3;
        }
        // Unlike Guava's SequentialExecutor, this stub always resets to idle and rethrows when the
        // delegate fails, and never catches Error.
        try {
            delegate.execute(worker);
        } catch (RuntimeException e) {
            synchronized (queue) {
                state = 1;
                queue.removeLastOccurrence(task);
            }
            throw e;
        }
    }
}
