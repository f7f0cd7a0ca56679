// Stand-in for Play-services' IAccountAccessor binder interface.
package internal;

import android.os.IInterface;

public interface AccountAccessor extends IInterface {
}
