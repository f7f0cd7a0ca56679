// Stand-in for a Play-services measurement flag holder (obfuscated name): supplies the i3_2 flag set.
package com.google.android.gms.internal.measurement;

public class g3_2 {
    public static final com.google.common.base.Supplier<j3_2> s = com.google.common.base.Suppliers.ofInstance(new i3_2());
}
