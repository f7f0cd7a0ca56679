// Stand-in for Firebase's direct executor (obfuscated name): runs each task on the calling thread.
package Z2;

import java.util.concurrent.Executor;

public enum i_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable r) {
        r.run();
    }
}
