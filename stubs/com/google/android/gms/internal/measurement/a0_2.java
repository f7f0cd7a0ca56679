// Stand-in for Firebase Analytics' IBundleReceiver result callback (obfuscated name).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface a0_2 {
    void h(Bundle result) throws RemoteException;
}
