// Stand-in for Play services' Task (obfuscated name): j isSuccessful, g getException, h getResult,
// f continueWithTask, k onSuccessTask, q flushes the listener queue b once complete.
package i2;

import java.util.concurrent.Executor;

public final class o_2 {
    public final m_2 b = new m_2();
    private boolean done;
    private Object r;
    private Exception x;

    public boolean j() {
        synchronized (b) {
            return done && x == null;
        }
    }

    public Exception g() {
        synchronized (b) {
            return x;
        }
    }

    public Object h() {
        synchronized (b) {
            // A failed task throws IllegalStateException here, not Play services'
            // RuntimeExecutionException; an unfinished one returns null where Play services throws
            // IllegalStateException.
            if (x != null) throw new IllegalStateException(x);
            return r;
        }
    }

    public void o(Object result, Exception e) {
        synchronized (b) {
            if (done) throw new IllegalStateException("Task is already complete");
            done = true;
            r = result;
            x = e;
        }
        q();
    }

    public void q() {
        synchronized (b) {
            if (!done) return;
        }
        b.a(this);
    }

    public o_2 f(Executor ex, a_2 c) {
        o_2 out = new o_2();
        b.g(t -> ex.execute(() -> {
            try {
                ((o_2) c.j(t)).p(out);
            } catch (Exception e) {
                out.o(null, e);
            }
        }));
        q();
        return out;
    }

    public o_2 k(Executor ex, b_2 c) {
        return f(ex, t -> t.j() ? c.a(t.h()) : t);
    }

    private void p(o_2 out) {
        b.g(t -> out.o(t.r, t.x));
        q();
    }
}
