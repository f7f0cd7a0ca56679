// Stand-in for the HTTP client's failure callback.
package http;

public interface FailureCallback {
    void onFailure(Exception error);
}
