// Stand-in for Kotlin's CoroutineContext.
package G4;

public interface i_2 {
}
