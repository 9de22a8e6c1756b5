/*
 * Drives a web view through the view state. The presenter loads a URL or raw HTML into the view
 * and hands it a single WebViewClient, whose callbacks are forwarded to overridable presenter
 * methods. mPageStarted records whether a page start event has been seen, so onPageFinished either
 * reloads mLink or hides the waiting indicator. Subclasses can override loadLink,
 * shouldOverrideUrlLoading and onPageLoadError to change navigation and error handling.
 */
package com.garmevex.healthcare.mvp.presenters;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garmevex.healthcare.app.HealthcareApp;
import com.garmevex.healthcare.mvp.models.Preferences;
import com.garmevex.healthcare.mvp.views.BaseBrowserView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class BaseBrowserPresenter<V extends BaseBrowserView> extends BasePresenter<V> {

    private static final String TAG = "BaseBrowserPresenter";

    private final Preferences mPreferences = HealthcareApp.getAppComponent().getPreferences();
    /**
     * One client instance is passed to every load, so every callback from the view reaches this
     * presenter.
     */
    private final WebViewClient mClient = new WebViewClientImpl();

    private String mLink;
    private boolean mPageStarted;

    public BaseBrowserPresenter() {
    }

    public BaseBrowserPresenter(String callUrl) {
        // An empty or null URL skips loading and leaves mLink unset.
        if (!TextUtils.isEmpty(callUrl)) {
            mLink = callUrl;
            loadLink(callUrl);
            // The waiting indicator stays on until onPageFinished runs after a page start has been
            // seen.
            setShowWaiting(true);
        }
    }

    protected void loadLink(String address) {
        getViewState().loadUrl(address, mClient, Collections.emptyMap());
    }

    protected void loadData(String data) {
        getViewState().loadData(data, mClient);
    }

    protected final void loadLinkWithDefaultHeaders(String address) {
        Map<String, String> headers = new HashMap<>();
        String token = mPreferences.getToken();
        // Without a stored token, the request goes out with an empty header map.
        if (token != null) {
            headers.put("X-TOKEN", token);
        }
        getViewState().loadUrl(address, mClient, headers);
    }

    protected void onPageStarted(String url) {
        Log.d(TAG, "onPageStarted" + url);
        mPageStarted = true;
    }

    protected void onPageFinished(String url) {
        Log.d(TAG, "onPageFinished" + url);
        // A finish event without a prior start reloads mLink instead of hiding the indicator.
        // mPageStarted is never reset, so after the first start every finish simply hides it.
        if (!mPageStarted) {
            loadLink(mLink);
        } else {
            setShowWaiting(false);
        }
    }

    protected void onPageLoadError() {
        Log.d(TAG, "onPageLoadError");
    }

    protected boolean shouldOverrideUrlLoading(String url) {
        Log.d(TAG, "ShouldOverrideUrlLoading" + url);
        // Returning true tells the web view not to load the URL itself, so by default every
        // navigation inside the page stays on the current page unless a subclass overrides this.
        return true;
    }

    /**
     * Both overloads of each callback funnel into one presenter method, covering the older and
     * newer platform callback signatures.
     */
    private class WebViewClientImpl extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return BaseBrowserPresenter.this.shouldOverrideUrlLoading(url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return BaseBrowserPresenter.this.shouldOverrideUrlLoading(request.getUrl().toString());
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            BaseBrowserPresenter.this.onPageStarted(url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            BaseBrowserPresenter.this.onPageFinished(url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            BaseBrowserPresenter.this.onPageLoadError();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            BaseBrowserPresenter.this.onPageLoadError();
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            BaseBrowserPresenter.this.onPageLoadError();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            // The default handling runs first, which for SSL errors cancels the load, and then the
            // presenter is told.
            BaseBrowserPresenter.this.onPageLoadError();
        }
    }

}
