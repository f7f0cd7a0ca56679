// Stand-in for a Play-services measurement flag holder (obfuscated name): supplies the o3_2 flag set.
package com.google.android.gms.internal.measurement;

public class m3_2 {
    public static final com.google.common.base.Supplier<p3_2> s = com.google.common.base.Suppliers.ofInstance(new o3_2());
}
