// Stand-in for Firebase Analytics' InitializationParams: origin (v) and consent bundle (x) (obfuscated name).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class h0_2 {
    public String v;
    public Bundle x;
}
