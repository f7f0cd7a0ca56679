// Stand-in for Kotlin's BaseContinuationImpl (only its class name is read).
package I4;

public class a_2 {
}
