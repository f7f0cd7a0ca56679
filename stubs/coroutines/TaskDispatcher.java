// Stand-in for kotlinx.coroutines' CoroutineDispatcher.
package coroutines;

public interface TaskDispatcher {
    boolean isDispatchNeeded();

    void dispatch(Object context, Runnable task);
}
