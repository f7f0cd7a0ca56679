// Stand-in for Unity Ads' webview message listener (obfuscated name).
package com.unity3d.services.core.webview;

import android.net.Uri;
import android.webkit.WebView;
import message.WebMessageData;
import webkit.ReplyProxy;

public interface a_2 {
    void a(WebView view, WebMessageData message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy);
}
