/*
 * After a page finishes loading, runs a script in the EmbedPlayer's own web view, not the
 * callback's argument. The script unmutes the first video element and does nothing when the page
 * has none.
 */
package app.channels;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvilia.live.EmbedPlayer;

public final class UnmuteWebViewClient extends WebViewClient {
    public final EmbedPlayer player;

    public UnmuteWebViewClient(EmbedPlayer embedPlayer) {
        this.player = embedPlayer;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        player.webView.loadUrl("javascript:(function() {var video = document.querySelector('video');if(video) { video.muted = false; }})()");
    }
}
