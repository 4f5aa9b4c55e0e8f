/*
 * Shows the page given by the url extra in a WebView under a toolbar, titled by whether the URL
 * contains yhxy. The hardware back key and the toolbar's up arrow both step back through the
 * WebView history first, and leave only when there is none. The font scale is pinned at 1.0 as on
 * the login screen, and the WebView is destroyed with the activity.
 */
package com.zx.leyidui.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zx.leyidui.R;

public class WebViewActivity extends AppCompatActivity {
    private WebView webView;
    /**
     * Same pinning as LoginActivity: a scale such as 1.15 is replaced by 1.0 on a copied
     * configuration.
     */
    private Context adjustFontScale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        if (configuration.fontScale != 1.0f) {
            configuration = new Configuration(configuration);
            configuration.fontScale = 1.0f;
            context = context.createConfigurationContext(configuration);
        }
        return context;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(adjustFontScale(newBase));
    }

    @Override
    public void onBackPressed() {  // 监听返回键
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);  // 启用返回箭头
        getSupportActionBar().setTitle("用户协议");

        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);  // 启用JavaScript
        // A plain WebViewClient keeps followed links inside this view instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());

        String url = getIntent().getStringExtra("url");
        // For example, a URL containing yhxy gets 用户协议, and any other URL, including a null extra,
        // gets 隐私政策; either one overwrites the title set above.
        if (url != null && url.contains("yhxy")) {
            getSupportActionBar().setTitle("用户协议");
        } else {
            getSupportActionBar().setTitle("隐私政策");
        }
        webView.loadUrl(url);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up mirrors the back key, except that with no history it finishes directly instead of
        // calling the superclass back handling.
        if (item.getItemId() == android.R.id.home) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before the field was assigned.
        if (webView != null) {
            webView.destroy();
        }
    }
}
