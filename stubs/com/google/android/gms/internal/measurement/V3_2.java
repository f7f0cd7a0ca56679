// Stand-in for a Play-services measurement flag holder (obfuscated name): supplies the X3_2 flag set.
package com.google.android.gms.internal.measurement;

public class V3_2 {
    public static final com.google.common.base.Supplier<U3_2> s = com.google.common.base.Suppliers.ofInstance(new X3_2());
}
