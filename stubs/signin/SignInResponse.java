// Stand-in for Play-services' SignInResponse.
package signin;

import internal.ResolveAccountResponse;
import results.ConnectionStatus;

public class SignInResponse {
    public ConnectionStatus status;
    public ResolveAccountResponse response;
}
