/*
 * Hosts the share and invite web page in a WebView and connects it to native screens. onCreate
 * injects the two fields, inflates the layout and runs setupWebView, then loads one of three start
 * URLs chosen by the SUB_TARGET extra. The WebViewClient writes each page's URL into pageUrl. The
 * JavaScript bridge AndroidInterface reads pageUrl to decide whether getToken may return the
 * stored token. The other bridge methods move onto the UI thread to open the balance screen,
 * customer service or the invite dialog, show toasts, change the title, or close the screen. Back
 * presses step through WebView history before the activity closes.
 */
package com.zx.leyidui.ui.main;

import javax.inject.Inject;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.zx.leyidui.MApplication;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.databinding.ActivityWebviewBinding;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.di.annotation.StandardPref;
import com.zx.leyidui.dialog.InviteFriendDialog;
import com.zx.leyidui.ui.withdrawal.MyBalanceActivity;
import com.zx.leyidui.util.sharedpreference.BasePreferencesManager;

public class UserShareWebActivity extends AppCompatActivity {

    /**
     * Holds the token that getToken returns. It is assigned by the inject call in onCreate, so it
     * stays null until that call runs.
     */
    @Inject
    @StandardPref
    BasePreferencesManager preferencesManager;
    /**
     * Passed to every InviteFriendDialog that the bridge opens.
     */
    @Inject
    @AuthClient
    ApiService apiService;

    /**
     * Returns a context whose fontScale is forced to 1, so the system font-size setting does not
     * resize this screen. For example, a user scale of 1.3 becomes 1.0. When the scale is already
     * 1, the original context comes back unchanged.
     */
    private Context adjustFontScale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        if (configuration.fontScale != 1) {
            Configuration newConfig = new Configuration(configuration);
            newConfig.fontScale = 1;
            return context.createConfigurationContext(newConfig);
        }
        return context;
    }

    /**
     * Wraps the base context before super receives it, so every resource this activity loads sees
     * the fixed font scale.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(adjustFontScale(newBase));
    }

    /**
     * Assigned in onCreate. Back handling, the bridge and onDestroy all read it and assume
     * onCreate has already run.
     */
    ActivityWebviewBinding binding;
    /**
     * Compared in isSharePage, so it must match the host of the URLs loaded in onCreate, or
     * getToken returns null on those pages.
     */
    private static final String SHARE_PAGE_HOST = "h5.share-page.example";
    /**
     * Volatile because the WebViewClient writes it on the UI thread, while getToken reads it on
     * the WebView's JavaScript bridge thread.
     */
    private volatile String pageUrl;
    /**
     * Intent extra key. A value of 1 or 2 picks a query variant of the page; any other value, or
     * no extra, loads the plain root.
     */
    public static final String SUB_TARGET = "sub_target";
    public static final int SUB_TEAM = 1;
    public static final int SUB_INVITE_REWARD = 2;

    /**
     * Goes back one page in web history if possible; leaves the activity only when the history is
     * exhausted.
     */
    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ((MApplication) getApplication()).getAppComponent().activityComponent().inject(this);
        // Inflated only after injection, so the bridge and the dialogs already have their
        // dependencies when the page starts to load.
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 配置WebView
        setupWebView();
        // 加载页面
        if (getIntent() != null && getIntent().getIntExtra(SUB_TARGET, 0) == SUB_TEAM) {
            // getIntExtra defaults to 0, so an intent without the extra falls through to the final
            // branch.
            binding.webView.loadUrl("https://h5.share-page.example/?from=team");
        } else if (getIntent() != null && getIntent().getIntExtra(SUB_TARGET, 0) == SUB_INVITE_REWARD) {
            binding.webView.loadUrl("https://h5.share-page.example/?from=invite");
        } else {
            binding.webView.loadUrl("https://h5.share-page.example/");
        }

        // Reuses onBackPressed, so the toolbar arrow also steps back through web history first.
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.swipeRefreshLayout.setWebView(binding.webView);
        // The spinner is cleared right after reload() is called rather than when loading ends;
        // progressBar shows the reload's progress instead.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.webView.reload();
            binding.swipeRefreshLayout.setRefreshing(false);
        });
    }

    /**
     * Stops loading and detaches both clients before destroy(), so no late callback touches the
     * binding after teardown.
     */
    @Override
    public void onDestroy() {
        // 清理WebView资源
        binding.webView.stopLoading();
        binding.webView.setWebChromeClient(null);
        binding.webView.setWebViewClient(null);
        binding.webView.destroy();
        super.onDestroy();
    }


    /**
     * 配置WebView的设置
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        // Called once from onCreate, before any URL is loaded, so the bridge and the clients are
        // in place for the first page.
        WebSettings webSettings = binding.webView.getSettings();

        // 启用JavaScript
        webSettings.setJavaScriptEnabled(true);

        // 启用DOM存储
        webSettings.setDomStorageEnabled(true);

        // 设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // 添加JavaScript接口，用于H5与原生通信
        binding.webView.addJavascriptInterface(new AndroidInterface(), "android");

        // 设置WebViewClient
        binding.webView.setWebViewClient(new WebViewClient() {
            // 重写此方法，这样在WebView中点击链接时不会跳转到系统浏览器
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every clicked link in this same WebView; returning true tells the WebView
                // the app has handled the navigation.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Records the URL as soon as a page starts, so getToken checks the page that is
                // now loading rather than the previous one.
                pageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                // Also catches history updates for in-page navigations that do not trigger
                // onPageStarted, keeping pageUrl current.
                pageUrl = url;
                super.doUpdateVisitedHistory(view, url, isReload);
            }

        });

        // 设置WebChromeClient
        binding.webView.setWebChromeClient(new WebChromeClient());

        // 设置WebChromeClient以处理进度等
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // 更新进度条
                binding.progressBar.setProgress(newProgress);
                // The bar is visible while progress is below 100 and is hidden once the page
                // reports 100.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 定义JavaScript接口，用于H5调用原生方法
     */
    public class AndroidInterface {
        @JavascriptInterface
        public String getToken() {
            if (!isSharePage(pageUrl)) {
                return null;
            }
            return preferencesManager.getToken();
        }

        /**
         * Opens the balance screen. Bridge calls arrive off the main thread, so the activity is
         * started through runOnUiThread.
         */
        @JavascriptInterface
        public void playLoad() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(UserShareWebActivity.this, MyBalanceActivity.class));
                }
            });
        }

        /**
         * Uses the same customer-service flow as the native screens, on the UI thread.
         */
        @JavascriptInterface
        public void openKF() {
            // The same WeChat customer-service link as Mine's 联系客服.
            runOnUiThread(() -> openWeChatCustomerService("https://work.weixin.qq.com/kfid/YOUR_KF_ID"));
        }

        /**
         * Builds a new dialog on every call, so repeated calls can stack dialogs.
         */
        @JavascriptInterface
        public void inviteFriend() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    InviteFriendDialog inviteFriendDialog = new InviteFriendDialog(UserShareWebActivity.this, apiService);
                    inviteFriendDialog.show();
                }
            });
        }

        /**
         * Prefixes the page's text so that toasts raised by the page are clear to tell apart.
         */
        @JavascriptInterface
        public void showToast(String message) {
            // 在UI线程执行
            runOnUiThread(() -> Toast.makeText(UserShareWebActivity.this,
                    "JS调用: " + message,
                    Toast.LENGTH_LONG).show());
        }

        /**
         * Lets the page close this screen; finish runs on the UI thread.
         */
        @JavascriptInterface
        public void finishActivity() {
            runOnUiThread(() -> finish());
        }

        /**
         * A null or empty title is ignored and the current title stays.
         */
        @JavascriptInterface
        public void updateTitle(String title) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(title)) {
                        binding.title.setText(title);
                    }
                }
            });
        }

    }


    /**
     * Null returns false. A string without a scheme parses to a null scheme, so it also returns
     * false. Both the scheme and the host are compared case-insensitively.
     */
    private static boolean isSharePage(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        return "https".equalsIgnoreCase(uri.getScheme())
                && SHARE_PAGE_HOST.equalsIgnoreCase(uri.getHost());
    }

    /**
     * Detects the WeChat package by asking for its package info; NameNotFoundException means it is
     * reported as absent.
     */
    private boolean isWeChatInstalled() {
        PackageManager packageManager = getPackageManager();
        try {
            packageManager.getPackageInfo("com.tencent.mm", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * If WeChat is present, the link is opened only when it starts with one of the two allowed
     * prefixes; any other link shows a toast. If WeChat is absent, the download page opens
     * instead. Any exception, such as no app handling the intent, is logged and shown as a failure
     * toast.
     */
    public void openWeChatCustomerService(String customerServiceUrl) {
        try {
            if (isWeChatInstalled()) {
                // 用户已安装微信，打开微信客服链接
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(customerServiceUrl));
                // Marks the view intent to start in a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // 验证链接格式
                if (customerServiceUrl.startsWith("https://work.weixin.qq.com/") ||
                        customerServiceUrl.startsWith("https://support.wechat.com/")) {
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "无效的微信客服链接", Toast.LENGTH_SHORT).show();
                }

            } else {
                // 用户未安装微信，跳转到微信官网下载
                openWeChatDownloadPage();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "打开微信客服失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the WeChat website in whatever app handles the link. A failure is only printed, with
     * no message to the user.
     */
    private void openWeChatDownloadPage() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://weixin.qq.com/"));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
