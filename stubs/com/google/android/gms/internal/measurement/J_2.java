// Stand-in for the Install Referrer service binder interface (obfuscated name).
package com.google.android.gms.internal.measurement;

import android.os.IInterface;

public interface J_2 extends IInterface {
}
