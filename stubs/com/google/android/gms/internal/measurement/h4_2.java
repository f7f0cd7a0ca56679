// Stand-in for a Play-services measurement flag holder (obfuscated name): supplies the j4 flag set.
package com.google.android.gms.internal.measurement;

public class h4_2 {
    public static final com.google.common.base.Supplier<g4_2> s = com.google.common.base.Suppliers.ofInstance(new j4());
}
