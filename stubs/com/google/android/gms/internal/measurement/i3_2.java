// Stand-in for a Play-services measurement flag set (obfuscated name); flags hold their defaults.
package com.google.android.gms.internal.measurement;

public class i3_2 implements j3_2 {
    public static final PhenotypeFlag<Long> V = new PhenotypeFlag<>(100L);
    public static final PhenotypeFlag<Long> S = new PhenotypeFlag<>(25L);
    public static final PhenotypeFlag<String> l = new PhenotypeFlag<>("");
    public static final PhenotypeFlag<Long> b = new PhenotypeFlag<>(10000L);
    public static final PhenotypeFlag<Long> x = new PhenotypeFlag<>(3600000L);
    public static final PhenotypeFlag<Long> O = new PhenotypeFlag<>(86400000L);
    public static final PhenotypeFlag<Long> y = new PhenotypeFlag<>(604800000L);
    public static final PhenotypeFlag<Long> r = new PhenotypeFlag<>(1000L);
}
