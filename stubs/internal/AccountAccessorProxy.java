// Stand-in for Play-services' IAccountAccessor IPC proxy.
package internal;

import android.os.IBinder;
import binder.BinderProxy;

public class AccountAccessorProxy extends BinderProxy implements AccountAccessor {
    /**
     * The kind argument is ignored.
     */
    public AccountAccessorProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor);
    }
}
