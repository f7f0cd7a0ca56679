// Stand-in for an HTTP response whose body is released after delivery.
package responses;

import java.io.Closeable;
import java.io.IOException;

public class Response {
    public Closeable body;

    public void release() {
        try {
            if (body != null) {
                body.close();
            }
        } catch (IOException ignored) {
        }
        body = null;
    }
}
