// Stand-in for the Google API client's connection progress callbacks (service binding result).
package client;

import status.ConnectionStatus;

public interface ProgressCallbacks {
    void onConnectionResult(ConnectionStatus status);
}
