// Stand-in for a merged lambda class (obfuscated name): kind 7 maps a fetch response to a null result.
package D1;

import i2.o_2;

public final class b_2 implements i2.b_2 {
    public b_2(int kind) {
    }

    @Override
    public o_2 a(Object result) {
        return t5.b_2.x(null);
    }
}
