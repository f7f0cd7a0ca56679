// Stand-in for a Play-services measurement flag set (obfuscated name); flags hold their defaults.
package com.google.android.gms.internal.measurement;

public class h3_2 implements e3_2 {
    public static final PhenotypeFlag<Boolean> a = new PhenotypeFlag<>(true);
}
