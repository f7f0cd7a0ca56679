// Stand-in for a Play-services measurement flag holder (obfuscated name): supplies the h3_2 flag set.
package com.google.android.gms.internal.measurement;

public class f3_2 {
    public static final com.google.common.base.Supplier<e3_2> s = com.google.common.base.Suppliers.ofInstance(new h3_2());
}
