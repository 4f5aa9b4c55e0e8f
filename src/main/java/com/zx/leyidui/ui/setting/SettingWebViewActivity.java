/*
 * Displays one web page whose address arrives in the "url" extra, with JavaScript on and page
 * loads kept inside the WebView. The title is chosen by matching Chinese keywords in the address.
 * Both the system back action and the toolbar arrow step back through page history before closing,
 * and the WebView is destroyed with the activity.
 */
package com.zx.leyidui.ui.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.zx.leyidui.databinding.ActivityWebviewSettingBinding;

public class SettingWebViewActivity extends AppCompatActivity {
    private ActivityWebviewSettingBinding binding;
    /**
     * Kept as a field so onBackPressed and onDestroy reach the same instance assigned in onCreate.
     */
    private WebView webView;

    private Context adjustFontScale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        if (configuration.fontScale != 1.0f) {
            Configuration newConfig = new Configuration(configuration);
            newConfig.fontScale = 1.0f;
            return context.createConfigurationContext(newConfig);
        }
        return context;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(adjustFontScale(newBase));
    }

    @Override
    public void onBackPressed() {
        // Walks the WebView's own history first; the activity closes only when there is no earlier
        // page.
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
        binding = ActivityWebviewSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Routing the toolbar arrow through onBackPressed gives it the same history-first
        // behaviour.
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);  // 启用 JavaScript
        // With a plain WebViewClient set, link navigation stays in this view instead of being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient()); // 让 WebView 处理页面加载
        webView.setWebChromeClient(new WebChromeClient()); // 处理 JS 弹窗等

        String url = getIntent().getStringExtra("url");
        // Branches are tried in order and stop at the first match; a null address or one with none
        // of the keywords keeps the layout's default title, and an address holding 第三方合作 matches
        // the third branch through 三方合作.
        if (url != null && url.contains("用户协议")) {
            binding.title.setText("用户协议");
        } else if (url != null && url.contains("隐私政策")) {
            binding.title.setText("隐私政策");
        } else if (url != null && url.contains("三方合作")) {
            binding.title.setText("第三方合作");
        }

        webView.loadUrl(url);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers an onDestroy that runs before onCreate reached the assignment.
        if (webView != null) {
            webView.destroy();
        }
    }

}
