// Stand-in for Google Data Transport's TransportFactory and Transport.
package events;

import media.CallbackBridge;
import media.ResultCallback;

public interface TransportFactory {
    Transport getTransport(String name, Encoding encoding, CallbackBridge transformer);

    interface Transport {
        void schedule(Event event, ResultCallback callback);
    }
}
