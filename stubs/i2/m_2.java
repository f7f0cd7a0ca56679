// Stand-in for Play services' task completion listener queue (obfuscated name): g adds, a drains.
package i2;

import java.util.ArrayDeque;

public final class m_2 {
    private final ArrayDeque<c_2> q = new ArrayDeque<>();

    public void g(c_2 l) {
        synchronized (q) {
            q.add(l);
        }
    }

    void a(o_2 t) {
        for (c_2 l; (l = next()) != null; ) l.u(t);
    }

    private c_2 next() {
        synchronized (q) {
            return q.poll();
        }
    }
}
