// Stand-in for ExoPlayer's text track info (obfuscated name).
package z1;

public final class i_2 {
    public final int a, c;
    public final P0.L_2 b;
    public final String d;

    public i_2(int group, i1.I tg, int index, f_2 params, int support, String language) {
        a = group;
        b = tg.t[index];
        c = support;
        d = language;
    }
}
