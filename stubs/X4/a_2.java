// Stand-in for kotlinx.coroutines' AbstractCoroutine: scoped flag and completion/resume hooks.
package X4;

public abstract class a_2 {
    public a_2(G4.i_2 context, boolean active) {
    }

    public abstract boolean C();

    public abstract void i(Object state);

    public abstract void j(Object state);
}
