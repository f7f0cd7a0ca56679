// Stand-in for Kotlin's CoroutineStackFrame.
package I4;

public interface d {
    d getCallerFrame();
}
