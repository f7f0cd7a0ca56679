// Stand-in for ExoPlayer's ListenerSet.Event (obfuscated name).
package C1;

public interface l_2 {
    void invoke(Object listener);
}
