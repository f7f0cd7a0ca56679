// Stand-in for Play-services' measurement flag-set holder (obfuscated name); a() reads the current flag set.
package com.google.android.gms.internal.measurement;

public class n4_2 {
    public static final com.google.common.base.Supplier<m4_2> s = com.google.common.base.Suppliers.ofInstance(new p4_2());

    public static m4_2 a() {
        return s.get();
    }
}
