// Stand-in for a Messenger IPC request awaiting its reply bundle.
package messaging;

import android.os.Bundle;
import com.google.common.util.concurrent.SettableFuture;

public class PendingRequest {
    public final int requestId;
    public final int what;
    public final Bundle data;
    public final SettableFuture<Bundle> result = SettableFuture.create();

    public PendingRequest(int requestId, int what, Bundle data) {
        this.requestId = requestId;
        this.what = what;
        this.data = data;
    }

    public void fail(Exception error) {
        result.setException(error);
    }
}
