// Stand-in for AndroidAsync's SimpleFuture (obfuscated name): n completes it once, m completes it from
// another future, c sets the callback that receives the outcome.
package V3;

import C0.b_2;

public class j_2 {
    private boolean done;
    private Exception x;
    private Object v;
    private i_2 cb;

    public j_2(Object value) {
        n(null, value, null);
    }

    public boolean n(Exception e, Object r, b_2 s) {
        i_2 c;
        synchronized (this) {
            if (done) return false;
            done = true;
            x = e;
            v = r;
            c = cb;
            cb = null;
        }
        if (c != null) c.h(e, r, s);
        return true;
    }

    public void m(j_2 f, b_2 s) {
        f.c((e, r, s2) -> n(e, r, s));
    }

    public void c(i_2 c) {
        synchronized (this) {
            if (!done) {
                cb = c;
                return;
            }
        }
        c.h(x, v, null);
    }
}
