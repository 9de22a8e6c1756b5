/*
 * Shows web content in the bound web view when the presenter asks: loadUrl fetches a URL with
 * extra request headers, and loadData renders an HTML string. Both methods install the caller's
 * WebViewClient before loading, so that client receives the page's navigation events.
 */
package com.garmevex.healthcare.ui.activities;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.mvp.views.BaseBrowserView;

import java.util.Map;

import butterknife.BindView;

/**
 * A screen whose layout holds a web view that shows what its presenter loads.
 */
public abstract class BaseBrowserActivity extends BaseActivity implements BaseBrowserView {

    /**
     * Both constants are passed to loadDataWithBaseURL, so the string is treated as HTML text in
     * UTF-8.
     */
    private static final String MIME_TYPE_HTML = "text/html";
    private static final String ENCODING = "UTF-8";

    @BindView(R.id.webview)
    WebView mWebView;

    @Override
    public void loadUrl(String url, WebViewClient client, Map<String, String> headers) {
        mWebView.setWebViewClient(client);
        mWebView.loadUrl(url, headers);
    }

    @Override
    public void loadData(String data, WebViewClient client) {
        mWebView.setWebViewClient(client);
        // No base URL and no history URL are given, only the HTML content itself.
        mWebView.loadDataWithBaseURL(null, data, MIME_TYPE_HTML, ENCODING, null);
    }
}
