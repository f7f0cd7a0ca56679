// Stand-in for a Play-services measurement flag set (obfuscated name); flags hold their defaults.
package com.google.android.gms.internal.measurement;

public class j4 implements g4_2 {
    public static final PhenotypeFlag<Long> e = new PhenotypeFlag<>(60000L);
}
