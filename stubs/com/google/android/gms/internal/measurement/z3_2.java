// Stand-in for a Play-services measurement flag set (obfuscated name); flags hold their defaults.
package com.google.android.gms.internal.measurement;

public class z3_2 implements w3_2 {
    public static final PhenotypeFlag<Boolean> b = new PhenotypeFlag<>(true);
}
