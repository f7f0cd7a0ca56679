// Stand-in for Play-services' connection-progress callback of one API client (GoogleApiManager).
package api;

import clients.ApiClient;
import internal.AccountAccessor;
import java.util.Set;
import results.ConnectionStatus;

public class ConnectionCallback {
    public ApiManager manager;
    public ApiKey apiKey;
    public ApiClient client;
    public boolean connected;
    public AccountAccessor accountAccessor;
    public Set scopes;

    public void onFailure(ConnectionStatus status) {
        ApiHandler handler = manager.clientsByKey.get(apiKey);
        if (handler != null) {
            handler.onConnectionFailed(status, null);
        }
    }
}
