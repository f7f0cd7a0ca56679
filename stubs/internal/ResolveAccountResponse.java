// Stand-in for Play-services' ResolveAccountResponse.
package internal;

import android.os.IBinder;
import results.ConnectionStatus;

public class ResolveAccountResponse {
    public ConnectionStatus result;
    public IBinder accessorBinder;
}
