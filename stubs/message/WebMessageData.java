// Stand-in for androidx.webkit's WebMessageCompat: a string or array-buffer message.
package message;

/**
 * Unlike WebMessageCompat, this keeps no message ports.
 */
public class WebMessageData {
    public final String data;
    public final byte[] bytes;

    public WebMessageData(String data) {
        this.data = data;
        this.bytes = null;
    }

    public WebMessageData(byte[] bytes) {
        this.data = null;
        this.bytes = bytes;
    }
}
