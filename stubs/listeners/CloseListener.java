// Stand-in for a stream close listener (null, or the exception that ended the stream).
package listeners;

public interface CloseListener {
    void onClosed(Exception error);
}
