// Stand-in for a Play-services measurement flag set (obfuscated name); flags hold their defaults.
package com.google.android.gms.internal.measurement;

public class p4_2 implements m4_2 {
    public static final PhenotypeFlag<Boolean> h = new PhenotypeFlag<>(true);
    public static final PhenotypeFlag<Boolean> e = new PhenotypeFlag<>(false);
    public static final PhenotypeFlag<Boolean> k = new PhenotypeFlag<>(true);
}
