// Stand-in for the HTTP client's completion callback (error or response).
package http;

import responses.Response;

public interface CompletionCallback {
    void onCompleted(Exception error, Response response);
}
