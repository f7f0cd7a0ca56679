// Stand-in for Play-services' sign-in coordinator of an API client connection.
package api;

import clients.ApiClient;
import java.util.Set;

public class SignInCoordinator {
    public ConnectionCallback callback;
    public ApiClient signInClient;
    public Set scopes;
}
