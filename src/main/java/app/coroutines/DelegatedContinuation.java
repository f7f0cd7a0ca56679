/*
 * Passes results to a wrapped G4.d after converting them with X4.z_2.n: j resumes it directly,
 * while i routes the result through c5.a_2.i with S1.a_2.B(delegate). getCallerFrame returns the
 * delegate only when it is an I4.d, and null otherwise.
 */
package app.coroutines;

public class DelegatedContinuation extends X4.a_2 implements I4.d {
    public final G4.d delegate;

    public DelegatedContinuation(G4.d delegate, G4.i_2 context) {
        super(context, true);
        this.delegate = delegate;
    }

    @Override
    public final boolean C() {
        return true;
    }

    @Override
    public final I4.d getCallerFrame() {
        G4.d delegate = this.delegate;
        return delegate instanceof I4.d ? (I4.d) delegate : null;
    }

    @Override
    public void i(Object result) {
        c5.a_2.i(S1.a_2.B(delegate), X4.z_2.n(result), null);
    }

    @Override
    public void j(Object result) {
        delegate.resumeWith(X4.z_2.n(result));
    }
}
