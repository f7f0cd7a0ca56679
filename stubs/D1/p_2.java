// Stand-in for a merged lambda class (obfuscated name): kind selects the callback, s holds its target.
package D1;

import i2.e_2;

public final class p_2 implements e_2 {
    public final Object s;
    private final int k;

    public p_2(Object s, int k) {
        this.s = s;
        this.k = k;
    }

    @Override
    public void e(Object result) {
        if (k == 22) {
            // MainActivity's remote-config success: nothing in the app reads remote-config values.
        }
    }
}
