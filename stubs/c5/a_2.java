// Stand-in for kotlinx.coroutines' resumeCancellableWith; nothing here cancels, so it resumes directly.
package c5;

public class a_2 {
    public static void i(G4.d continuation, Object result, Object onCancellation) {
        continuation.resumeWith(result);
    }
}
