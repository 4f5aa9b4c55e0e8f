package com.zx.leyidui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh around a WebView: the pull starts only while the page is scrolled to its top.
 */
public class WebSwipeRefreshLayout extends SwipeRefreshLayout {

    private WebView webView;

    public WebSwipeRefreshLayout(Context context) {
        super(context);
    }

    public WebSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean canChildScrollUp() {
        if (webView != null) {
            return webView.getScrollY() > 0;
        }
        return super.canChildScrollUp();
    }
}
