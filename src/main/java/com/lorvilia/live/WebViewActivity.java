/*
 * Shows one fixed web page in a WebView. onCreate registers a back-press handler, enables cookies,
 * configures the settings and loads the page. The WebView starts hidden and is handed, together
 * with the progress bar, to FullscreenChromeClient; nothing in this file makes it visible again.
 */
package com.lorvilia.live;

import app.channels.ExitHandler;
import app.channels.FullscreenChromeClient;

import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

public class WebViewActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558438);
        getOnBackPressedDispatcher().addCallback(this, new ExitHandler(this, 4));
        WebView webView = findViewById(2131362414);
        ProgressBar progressBar = findViewById(2131362242);
        webView.setVisibility(View.GONE);
        CookieManager cookieManager = CookieManager.getInstance();
        // Third-party cookies are enabled per WebView, so this call is made before any page loads.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        webView.setBackgroundColor(getResources().getColor(2131099767));
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        // Pages are always fetched from the network instead of the cache, while DOM storage stays
        // enabled for page scripts.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDatabaseEnabled(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(false);
        webSettings.setSaveFormData(false);
        webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new FullscreenChromeClient(this, progressBar, webView));
        webView.loadUrl("https://sites.example/view/info");
    }
}
