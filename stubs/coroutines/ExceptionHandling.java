// Stand-in for kotlinx.coroutines' handleCoroutineException: hands the error to the thread's handler.
package coroutines;

public final class ExceptionHandling {
    /**
     * The context is ignored, unlike kotlinx.coroutines, which first tries the context's own
     * exception handler.
     */
    public static void handle(Object context, Throwable error) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
