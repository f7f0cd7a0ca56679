// Stand-in for an obfuscated deferred task (target + two arguments); kind 13 stores default event params.
package messaging;

import android.os.Bundle;
import measurement.ServiceClient;

public class DeferredTask implements Runnable {
    public final Object target;
    private final Object second;
    private final int kind;

    public DeferredTask(Object target, Object first, Object second, int kind) {
        this.target = target;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 13) {
            ((ServiceClient) target).host.store().defaultParams = (Bundle) second;
        }
    }
}
