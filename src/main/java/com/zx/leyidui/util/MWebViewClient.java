package com.zx.leyidui.util;

import android.webkit.WebViewClient;

/**
 * Keeps pages and links opened from a product description inside the WebView instead of handing
 * them to a browser.
 */
public class MWebViewClient extends WebViewClient {
}
