// Stand-in for Firebase's executor wrapper (obfuscated lambda class): runs tasks on the wrapped executor.
package concurrency;

import java.util.concurrent.Executor;

public class ExecutorWrapper implements Executor {
    private final Executor executor;

    public ExecutorWrapper(Executor executor, int kind) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
