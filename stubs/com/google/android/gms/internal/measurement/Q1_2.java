// Stand-in for an obfuscated class merging a Messenger service wrapper and a ToStringBuilder value node.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;

public class Q1_2 {
    public Messenger messenger;
    public Q1_2 t;
    public Object s_3;

    public Q1_2(IBinder binder) throws RemoteException {
        String descriptor = binder.getInterfaceDescriptor();
        if (!"android.os.IMessenger".equals(descriptor)) {
            throw new RemoteException("Invalid interface descriptor: " + descriptor);
        }
        messenger = new Messenger(binder);
    }

    public Q1_2(int kind, boolean omitNull) {
    }
}
