// Stand-in for Kotlin's Continuation.
package G4;

public interface d {
    void resumeWith(Object result);
}
