// Stand-in for ExoPlayer's Player.EventListener (obfuscated name): k is onTracksChanged.
package P0;

public interface m0_2 {
    void k(Object trackGroups, z1.r_2 selections);
}
