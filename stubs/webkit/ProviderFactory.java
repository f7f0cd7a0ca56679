// Stand-in for androidx.webkit's WebView provider factory (the glue to the WebView APK).
package webkit;

import android.webkit.WebView;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface ProviderFactory {
    WebViewProviderBoundaryInterface createWebView(WebView webView);

    String[] getProviderFeatures();
}
