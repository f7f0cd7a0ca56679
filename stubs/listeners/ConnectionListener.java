// Stand-in for the app-facing Google API client connection callbacks.
package listeners;

import client.ConnectionCallbacks;

public interface ConnectionListener extends ConnectionCallbacks {
}
