// Stand-in for a Play-services measurement flag-set interface (obfuscated name).
package com.google.android.gms.internal.measurement;

public interface g4_2 {
}
