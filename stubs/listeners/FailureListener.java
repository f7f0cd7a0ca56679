// Stand-in for the app-facing Google API client connection-failed listener.
package listeners;

import client.FailedListener;

public interface FailureListener extends FailedListener {
}
