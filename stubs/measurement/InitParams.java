// Stand-in for Firebase Analytics' host init parameters.
package measurement;

import com.google.android.gms.internal.measurement.h0_2;

public class InitParams {
    public long moduleVersion;
    public h0_2 params;
}
