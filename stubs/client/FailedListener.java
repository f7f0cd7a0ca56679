// Stand-in for the Google API client's connection-failed listener.
package client;

import status.ConnectionStatus;

public interface FailedListener {
    void onConnectionFailed(ConnectionStatus status);
}
