// Stand-in for ExoPlayer's video track info (obfuscated name).
package z1;

public final class l_2 {
    public final int a, c, d;
    public final P0.L_2 b;
    public final boolean e;

    public l_2(int group, i1.I tg, int index, f_2 params, int support, int mixedSupport, boolean withinLimit) {
        a = group;
        b = tg.t[index];
        c = support;
        d = mixedSupport;
        e = withinLimit;
    }
}
