// Stand-in for an input stream paired with the listener told when it closes.
package streams;

import java.io.InputStream;
import listeners.CloseListener;

public class StreamHolder {
    public InputStream input;
    public CloseListener listener;
}
