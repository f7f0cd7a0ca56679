// Stand-in for Play services' success-listener entry (obfuscated name): passes a successful result to
// the listener on its executor unless cancelled by a().
package i2;

import java.util.concurrent.Executor;

public final class l_2 implements c_2 {
    private final Executor x;
    private e_2 l;

    public l_2(Executor x, e_2 l) {
        this.x = x;
        this.l = l;
    }

    @Override
    public void u(o_2 t) {
        if (t.j()) x.execute(() -> {
            e_2 c;
            synchronized (this) {
                c = l;
            }
            if (c != null) c.e(t.h());
        });
    }

    public synchronized void a() {
        l = null;
    }
}
