// Stand-in for the Messenger IPC client's request failure (here: a timed-out request).
package errors;

public class RequestTimeoutException extends Exception {
    public RequestTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
