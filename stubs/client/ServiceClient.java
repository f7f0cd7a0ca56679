// Stand-in for the Google API base client: requests its remote service for a set of scopes.
package client;

import java.util.HashSet;
import java.util.Set;

public abstract class ServiceClient {
    public FailedListener failedListener;
    private final Set<String> scopes = new HashSet<>();

    public Set<String> getScopes() {
        return scopes;
    }

    public abstract void requestService(Object accountAccessor, Set<String> scopes);
}
