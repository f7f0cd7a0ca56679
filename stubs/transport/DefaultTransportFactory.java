// Stand-in for Google Data Transport's runtime factory; its transports encode events and log them instead of uploading.
package transport;

import android.util.Log;
import events.Encoding;
import events.TransportFactory;
import media.CallbackBridge;
import java.nio.charset.StandardCharsets;

public class DefaultTransportFactory implements TransportFactory {
    @Override
    public Transport getTransport(String name, Encoding encoding, CallbackBridge transformer) {
        return (event, callback) -> {
            Exception error = null;
            try {
                Log.d(name, encoding.name + " " + new String(transformer.apply(event.payload), StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                error = e;
            }
            callback.onSchedule(error);
        };
    }
}
