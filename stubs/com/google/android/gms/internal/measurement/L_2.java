// Stand-in for the Install Referrer service IPC proxy (obfuscated name).
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import binder.BinderProxy;

public class L_2 extends BinderProxy implements J_2 {
    public L_2(IBinder remote) {
        super(remote, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }
}
