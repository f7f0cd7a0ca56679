// Stand-in for Play-services' GoogleApiManager per-client handler.
package api;

import results.ConnectionStatus;

public interface ApiHandler {
    void onConnectionFailed(ConnectionStatus status, Exception exception);
}
