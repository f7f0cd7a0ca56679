// Stand-in for a merged lambda class (obfuscated name): kind 1 stores a remote config's settings.
package F3;

import java.util.concurrent.Callable;

public final class i_2 implements Callable<Object> {
    private final I3.b_2 c;
    private final I3.g s;

    public i_2(I3.b_2 c, int kind, I3.g s) {
        this.c = c;
        this.s = s;
    }

    @Override
    public Object call() {
        c.e.g.a.edit().putLong("minimum_fetch_interval_in_seconds", s.a).apply();
        return null;
    }
}
