// Stand-in for a merged lambda class (obfuscated name): kind 22 is MainActivity's remote-config
// success listener.
package D1;

import i2.e_2;

public final class p_2 implements e_2 {
    public final Object s;
    public final int kind;

    public p_2(Object s, int kind) {
        this.s = s;
        this.kind = kind;
    }

    @Override
    public void e(Object result) {
        // Nothing in the app reads remote-config values, so the success changes nothing on screen.
    }
}
