// Stand-in for Play services' TaskOnStopCallback (obfuscated name): cancels its listeners when the
// lifecycle fragment stops.
package i2;

import L1.w_2;

import java.util.ArrayList;

public final class n_2 {
    private final ArrayList<l_2> l = new ArrayList<>();

    public n_2(w_2 f) {
        f.g("TaskOnStopCallback", this);
    }

    public synchronized void h(l_2 listener) {
        l.add(listener);
    }

    public synchronized void a() {
        for (l_2 x : l) x.a();
        l.clear();
    }
}
