// Stand-in for ExoPlayer's Assertions (obfuscated name): j is checkState.
package C1;

import com.google.android.exoplayer2.util.Assertions;

public final class a_2 {
    public static void j(boolean expression) {
        Assertions.checkState(expression);
    }
}
