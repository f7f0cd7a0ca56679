// Stand-in for Play-services' GoogleApiManager: the handlers of connected API clients by key.
package api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiManager {
    public final Map<ApiKey, ApiHandler> clientsByKey = new ConcurrentHashMap<>();
}
