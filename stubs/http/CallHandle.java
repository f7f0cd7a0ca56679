// Stand-in for an HTTP call and the callback that receives its response.
package http;

public class CallHandle {
    public CompletionCallback callback;
}
