/*
 * Finds the required web view under the given root and stores it in the activity's mWebView field.
 * Unbind clears that field and then lets the parent binding drop its own reference. A second
 * unbind throws.
 */
package com.garmevex.healthcare.ui.activities;

import android.view.View;
import android.webkit.WebView;

import com.garmevex.healthcare.R;

import butterknife.internal.Utils;

public class BaseBrowserActivity_ViewBinding extends BaseActivity_ViewBinding {
    private BaseBrowserActivity target;

    public BaseBrowserActivity_ViewBinding(BaseBrowserActivity target) {
        // When no root is given, the window's decor view is searched, so the layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public BaseBrowserActivity_ViewBinding(BaseBrowserActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local first, so the check and the clearing act on the same
        // reference.
        BaseBrowserActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        super.unbind();
    }
}
