// Stand-in for a Play-services measurement flag set (obfuscated name); flags hold their defaults.
package com.google.android.gms.internal.measurement;

public class X3_2 implements U3_2 {
    public static final PhenotypeFlag<Boolean> b = new PhenotypeFlag<>(false);
}
