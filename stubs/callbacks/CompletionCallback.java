// Stand-in for the HTTP client's completion callback (Ion-style futures): the result of a request,
// or the exception that ended it.
package callbacks;

public interface CompletionCallback {
    void onCompleted(Exception exception, Object result);
}
