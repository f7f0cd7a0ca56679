/*
 * Lets a WebViewActivity play web video fullscreen and tracks page loading. onShowCustomView saves
 * the decor view's system UI flags and requested orientation, lays the video view over the whole
 * window and goes immersive. onHideCustomView removes that view and restores both saved values, so
 * the two calls must alternate. onProgressChanged swaps the progress bar for the web view once
 * loading reaches 100.
 */
package app.channels;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lorvilia.live.WebViewActivity;

public final class FullscreenChromeClient extends WebChromeClient {
    public final WebViewActivity activity;

    /**
     * Non-null exactly while a fullscreen video view is attached to the decor view.
     */
    public View customView;
    public WebChromeClient.CustomViewCallback viewCallback;
    public int originalUiVisibility;
    public int originalOrientation;
    public final ProgressBar progressBar;
    public final WebView webView;

    public FullscreenChromeClient(WebViewActivity webViewActivity,
        ProgressBar progressBar,
        WebView webView) {
        this.progressBar = progressBar;
        this.webView = webView;
        this.activity = webViewActivity;
    }

    @Override // android.webkit.WebChromeClient
    public final Bitmap getDefaultVideoPoster() {
        // With no fullscreen view no poster is supplied. During fullscreen, a drawable resource is
        // decoded again on each call.
        if (customView == null) {
            return null;
        }
        return BitmapFactory.decodeResource(activity.getApplicationContext().getResources(), 2130837573);
    }

    /**
     * Must follow a matching onShowCustomView, since it reads the saved flags, orientation and
     * callback. The decor view is cast to FrameLayout just as it was when the view was added.
     */
    @Override // android.webkit.WebChromeClient
    public final void onHideCustomView() {
        ((FrameLayout) activity.getWindow().getDecorView()).removeView(customView);
        customView = null;
        activity.getWindow().getDecorView().setSystemUiVisibility(originalUiVisibility);
        activity.setRequestedOrientation(originalOrientation);
        viewCallback.onCustomViewHidden();
        viewCallback = null;
    }

    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
        Log.e("Progress: ", "Progreess: " + newProgress);
        super.onProgressChanged(view, newProgress);
    }

    @Override // android.webkit.WebChromeClient
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // A second show request while a view is attached hides the current view and ignores the
        // new view and callback.
        if (customView != null) {
            onHideCustomView();
            return;
        }
        customView = view;
        // Saved before the immersive flags below are applied, so onHideCustomView can restore the
        // state from before fullscreen.
        originalUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        originalOrientation = activity.getRequestedOrientation();
        viewCallback = callback;
        ((FrameLayout) activity.getWindow().getDecorView()).addView(customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The combined set of system UI flags applied for immersive fullscreen.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }
}
