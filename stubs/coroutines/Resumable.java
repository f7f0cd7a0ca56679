// Stand-in for a Kotlin continuation resumed with a value.
package coroutines;

public interface Resumable {
    void resume(Object value);
}
