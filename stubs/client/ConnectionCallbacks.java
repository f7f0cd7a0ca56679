// Stand-in for the Google API client's connection callbacks.
package client;

public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int cause);
}
