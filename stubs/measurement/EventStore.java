// Stand-in for Firebase Analytics' local store of what is sent to the measurement service.
package measurement;

import android.os.Bundle;
import compat.ScopedComponent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventStore extends ScopedComponent {
    public final Map<String, Object> userProperties = new HashMap<>();
    public final List<TriggerUri> triggers = Collections.synchronizedList(new ArrayList<>());
    public Bundle defaultParams;
    public String dmaConsent;

    public EventStore(MeasurementHost host) {
        super(host);
    }

    public void clear() {
        userProperties.clear();
        triggers.clear();
        defaultParams = null;
        dmaConsent = null;
    }
}
