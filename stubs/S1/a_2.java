// Stand-in for Kotlin's intercepted() (obfuscated name): no dispatcher interceptor is installed, so
// it gives back the continuation itself.
package S1;

public final class a_2 {
    public static G4.d B(G4.d continuation) {
        return continuation;
    }
}
