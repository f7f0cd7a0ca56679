// Stand-in for ExoPlayer's FlagSet.Builder: collects int flags.
package common;

import java.util.BitSet;

public final class FlagListBuilder {
    public final BitSet flags = new BitSet();

    public void add(int flag) {
        flags.set(flag);
    }
}
