// Stand-in for ExoPlayer's per-group track info factory (obfuscated name).
package z1;

public interface j_2 {
    N2.P_2 f(int group, i1.I trackGroup, int[] formatSupport);
}
