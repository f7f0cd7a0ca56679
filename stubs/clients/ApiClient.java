// Stand-in for Play-services' Api.Client (a connection to a Google Play service).
package clients;

import internal.AccountAccessor;
import java.util.Set;

public interface ApiClient {
    boolean requiresSignIn();

    void getRemoteService(AccountAccessor accessor, Set scopes);

    Set scopesForConnection();

    void disconnect();

    void disconnect(String reason);
}
