// Stand-in for a Play-services measurement flag holder (obfuscated name): supplies the z3_2 flag set.
package com.google.android.gms.internal.measurement;

public class x3_2 {
    public static final com.google.common.base.Supplier<w3_2> s = com.google.common.base.Suppliers.ofInstance(new z3_2());
}
