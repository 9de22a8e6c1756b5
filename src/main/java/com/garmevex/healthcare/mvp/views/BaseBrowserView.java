package com.garmevex.healthcare.mvp.views;

import android.webkit.WebViewClient;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.Map;

/**
 * A screen that shows a web page; the presenter's client hears the page's events.
 */
public interface BaseBrowserView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void loadUrl(String url, WebViewClient client, Map<String, String> headers);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void loadData(String data, WebViewClient client);
}
