/*
 * Records and dispatches BaseBrowserView's two loading commands through the MVP library's view
 * state, using the same store-then-apply pattern as the other view states. Both use
 * AddToEndSingleStrategy under separate tags, so a loadUrl and a loadData can both be kept, while
 * a second loadUrl replaces the first. On replay the stored URL, client and headers are passed
 * again.
 */
package com.garmevex.healthcare.mvp.views;

import android.webkit.WebViewClient;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

import java.util.Map;

public class BaseBrowserView$$State<Omega$$View extends BaseBrowserView> extends BaseView$$State<Omega$$View> implements BaseBrowserView {
    @Override
    public void loadUrl(String url, WebViewClient client, Map<String, String> headers) {
        LoadUrlCommand command = new LoadUrlCommand(url, client, headers);
        mViewCommands.beforeApply(command);

        // With no view attached, the command stays stored and the page loads when a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BaseBrowserView view : mViews) {
            view.loadUrl(url, client, headers);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void loadData(String data, WebViewClient client) {
        // loadData passes no headers; only the data string and the client are stored.
        LoadDataCommand command = new LoadDataCommand(data, client);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BaseBrowserView view : mViews) {
            view.loadData(data, client);
        }

        mViewCommands.afterApply(command);
    }

    public class LoadUrlCommand extends ViewCommand<Omega$$View> {
        public final String url;
        /**
         * Held by reference and passed again to the view on replay.
         */
        public final WebViewClient client;
        public final Map<String, String> headers;

        LoadUrlCommand(String url1, WebViewClient client1, Map<String, String> headers1) {
            super("loadUrl", AddToEndSingleStrategy.class);
            this.url = url1;
            this.client = client1;
            this.headers = headers1;
        }

        @Override
        public void apply(Omega$$View mvpView) {
            mvpView.loadUrl(url, client, headers);
        }
    }

    public class LoadDataCommand extends ViewCommand<Omega$$View> {
        public final String data;
        public final WebViewClient client;

        LoadDataCommand(String data1, WebViewClient client1) {
            super("loadData", AddToEndSingleStrategy.class);
            this.data = data1;
            this.client = client1;
        }

        @Override
        public void apply(Omega$$View mvpView) {
            mvpView.loadData(data, client);
        }
    }
}
