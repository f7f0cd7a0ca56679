// Stand-in for Kotlin's CoroutineContext.Element.
package G4;

public interface g {
}
