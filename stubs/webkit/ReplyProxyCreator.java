// Stand-in for androidx.webkit's lazy peer factory: creates the ReplyProxy for a boundary interface.
package webkit;

import java.util.concurrent.Callable;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class ReplyProxyCreator implements Callable<Object> {
    private final JsReplyProxyBoundaryInterface boundary;

    public ReplyProxyCreator(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }

    @Override
    public Object call() {
        return new ReplyProxy(boundary);
    }
}
