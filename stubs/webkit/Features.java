// Stand-in for androidx.webkit's internal feature table: a feature is supported when the WebView provider lists it.
package webkit;

import androidx.webkit.internal.WebViewGlueCommunicator;
import java.util.Arrays;

public enum Features {
    MESSAGE_PAYLOAD("WEB_MESSAGE_ARRAY_BUFFER");

    private final String name;

    Features(String name) {
        this.name = name;
    }

    public boolean isSupported() {
        return Arrays.asList(WebViewGlueCommunicator.getFactory().getWebViewFeatures()).contains(name);
    }
}
