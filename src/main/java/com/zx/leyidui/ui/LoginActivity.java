/*
 * Serves as the login gate. On create it either sends a user who has a stored token and has agreed
 * to the protocols straight to MainActivity, or builds the login screen. On that screen the
 * agreement checkbox must be ticked before the WeChat button starts an SDK auth request. The
 * button shows a loading dialog, which the login repository's error stream closes with a toast.
 * The agreement line gets tappable spans that open the two protocol pages. Ticking the box can
 * save clipboard text that carries an order or goods id into preferences, at most once per
 * activity instance, and font scaling is pinned to 1.0.
 */
package com.zx.leyidui.ui;

import javax.inject.Inject;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zx.leyidui.MApplication;
import com.zx.leyidui.R;
import com.zx.leyidui.config.Config;
import com.zx.leyidui.data.repository.LoginRepository;
import com.zx.leyidui.databinding.ActivityLoginBinding;
import com.zx.leyidui.di.annotation.StandardPref;
import com.zx.leyidui.dialog.LoginTipsDialog;
import com.zx.leyidui.ui.main.MainActivity;
import com.zx.leyidui.ui.setting.SettingWebViewActivity;
import com.zx.leyidui.util.ClipboardHelper;
import com.zx.leyidui.util.ProgressDialogUtils;
import com.zx.leyidui.util.SPUtil;
import com.zx.leyidui.util.sharedpreference.BasePreferencesManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

public class LoginActivity extends AppCompatActivity {

    /**
     * Filled by the activity component's inject call in onCreate; it is null before that call.
     */
    @Inject
    @StandardPref
    BasePreferencesManager basePreferencesManager;

    @Inject
    LoginRepository loginRepository;

    /**
     * Becomes true only after a matching clipboard text is stored; empty or non-matching text
     * leaves it false, so the next tick reads the clipboard again.
     */
    private boolean getClipBoardFlag = false;

    /**
     * Returns a context whose configuration has fontScale 1.0, so sp text sizes ignore the system
     * font setting. For example, a scale of 1.3 yields a copy at 1.0, while a scale of exactly 1.0
     * returns the context unchanged. Copying first keeps the Configuration returned by the
     * resources from being edited in place.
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
        // Runs before onCreate, so every resource lookup in the activity sees the pinned scale.
        super.attachBaseContext(adjustFontScale(newBase));
    }

    /**
     * Colors and links the two bracketed titles found by searching fullText; 8 and 6 are the
     * character counts of the titles including their brackets. With the text passed from onCreate,
     * the first span covers 2 to 10 and the second 11 to 17. fullText must contain both titles: a
     * missing one makes indexOf return -1 and setSpan throw.
     */
    public void handleProtocolText(TextView textView, String fullText) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fullText);
        int userAgreementIndex = fullText.indexOf("《用户服务协议》");
        spannableStringBuilder.setSpan(new ForegroundColorSpan(this.getColor(R.color.login_red)), userAgreementIndex, userAgreementIndex + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                gotoPrivacy(Config.YHXY);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(LoginActivity.this.getColor(R.color.login_red));
                ds.setUnderlineText(false);
                ds.bgColor = Color.TRANSPARENT;
            }
        }, userAgreementIndex, userAgreementIndex + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int privacyPolicyIndex = fullText.indexOf("《隐私政策》");
        spannableStringBuilder.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.login_red)), privacyPolicyIndex, privacyPolicyIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                gotoPrivacy(Config.YSXY);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(LoginActivity.this.getColor(R.color.login_red));
                ds.setUnderlineText(false);
                ds.bgColor = Color.TRANSPARENT;
            }
        }, privacyPolicyIndex, privacyPolicyIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableStringBuilder);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ActivityLoginBinding binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Pads the root for the status and side bars but leaves the bottom at 0, so content can
        // draw under the navigation bar; the insets are returned unchanged so children still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, 0);
            return insets;
        });

        ((MApplication) getApplication()).getAppComponent().activityComponent().inject(this);

        // The injection just above must run first, because both fields are null until then. Both a
        // token and protocol agreement are needed to skip login, and finish keeps the back key
        // from returning here.
        if (basePreferencesManager.hasToken() && basePreferencesManager.isAgreeProtocols()) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            // Login failures emitted by the repository are handled on the main thread, where the
            // loading dialog opened by the button is closed and the exception message is toasted.
            loginRepository.loginException.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Exception>() {
                        @Override
                        public void accept(Exception e) throws Throwable {
                            ProgressDialogUtils.closeDialog();
                            Toast.makeText(LoginActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });

            binding.wechatLoginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Agreement is a precondition: nothing starts, not even the loading dialog,
                    // while the box is unchecked.
                    if (!binding.checkBox.isChecked()) {
                        Toast.makeText(LoginActivity.this, "请先同意《用户协议》、《隐私政策》", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The dialog stays open until the error handler above or a failed sendReq
                    // closes it. initSdk receives the checkbox state, which is always checked at
                    // this point.
                    ProgressDialogUtils.showLoadingDialog(LoginActivity.this);
                    ((MApplication) getApplication()).initSdk(binding.checkBox.isChecked());
                    final String APP_ID = com.zx.leyidui.BuildConfig.WX_ID;
                    // IWXAPI 是第三方app和微信通信的 openapi 接口
                    IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), APP_ID, true);
                    // 将该app注册到微信
                    api.registerApp(APP_ID);
                    // Requests the user-info scope; state is a value that the SDK carries back in
                    // its auth response.
                    final SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_app";
                    // sendReq fails when WeChat is missing: no answer will close the loading dialog.
                    if (!api.sendReq(req)) {
                        ProgressDialogUtils.closeDialog();
                    }
                }
            });

            binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Reads the clipboard only when the box changes to checked, and only until one
                    // matching text has been stored.
                    if (isChecked && !getClipBoardFlag) {
                        readClipboard();
                    }
                }
            });
            // A transparent highlight stops the TextView from tinting a span when it is tapped.
            binding.protocol.setHighlightColor(getColor(android.R.color.transparent));
            handleProtocolText(binding.protocol, "同意《用户服务协议》、《隐私政策》");

            // The tips dialog appears every time the login screen is built, not only on first
            // launch.
            new LoginTipsDialog(this).show();
        }
    }

    /**
     * Both protocol spans route here with a Config constant, which is passed under the url extra.
     */
    private void gotoPrivacy(String url) {
        Intent intent = new Intent(this, SettingWebViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reads through the application context, and isEmpty skips null or empty clipboard text. Text
     * containing goodsId, for example, is saved under the key clipboard in app_prefs and sets the
     * flag, which ends further reads.
     */
    private void readClipboard() {
        String text = ClipboardHelper.getClipboardText(MApplication.context);
        if (!TextUtils.isEmpty(text) && shouldHandleClipboard(text)) {
            // 自动处理剪贴板内容
            new SPUtil(this, "app_prefs").putString("clipboard", text);
            getClipBoardFlag = true;
        }
    }

    /**
     * This is a case-sensitive substring test, so text containing only orderid in lower case does
     * not match.
     */
    public boolean shouldHandleClipboard(String text) {
        // 根据业务逻辑判断是否需要处理
        return text.contains("orderId") || text.contains("goodsId");
    }
}
