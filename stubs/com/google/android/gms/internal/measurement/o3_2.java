// Stand-in for a Play-services measurement flag set (obfuscated name); flags hold their defaults.
package com.google.android.gms.internal.measurement;

public class o3_2 implements p3_2 {
    public static final PhenotypeFlag<Boolean> a = new PhenotypeFlag<>(false);
}
