// Stand-in for Kotlin's Lambda base class.
package P4;

public abstract class j_2 {
    public j_2(int arity) {
    }
}
