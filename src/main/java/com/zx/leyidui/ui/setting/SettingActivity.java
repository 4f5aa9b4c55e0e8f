/*
 * Hosts the settings menu, where each row opens an agreement page in SettingWebViewActivity, the
 * account or feedback screens, or logs out. Dagger fills the repository and the two AuthClient
 * services early in onCreate, before any click handler can use them. Logout chains a server call,
 * a local repository logout and a jump to LoginActivity, and its subscription is tracked in one
 * CompositeDisposable that onDestroy clears. A feed ad is also placed in feedContainer on every
 * create.
 */
package com.zx.leyidui.ui.setting;

import javax.inject.Inject;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.zx.ad.feed.SingleFeedAdManamger;
import com.zx.leyidui.MApplication;
import com.zx.leyidui.ad.ADTrigger;
import com.zx.leyidui.ad.adaction.FeedAdStateDelegate;
import com.zx.leyidui.bean.BaseResp;
import com.zx.leyidui.config.Config;
import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.data.remote.RequestBodyCreator;
import com.zx.leyidui.data.repository.UserRepository;
import com.zx.leyidui.databinding.ActivitySettingBinding;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.ui.LoginActivity;
import com.zx.leyidui.util.ProgressDialogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

public class SettingActivity extends AppCompatActivity {
    ActivitySettingBinding binding;

    @Inject
    UserRepository userRepository;
    @Inject
    @AuthClient
    ApiService apiService;
    @Inject
    @AuthClient
    ADApiService adApiService;

    /**
     * Holds each logout subscription so onDestroy can dispose it and its callbacks do not run
     * against a finished activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Pins fontScale to 1.0 so this screen ignores the system font-size setting; a context already
     * at 1.0 is returned as is.
     */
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ((MApplication) getApplication()).getAppComponent().activityComponent().inject(this);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(view -> finish());

        binding.yhxy.setOnClickListener(v -> {
            gotoWebview(Config.YHXY);
        });
        binding.yszc.setOnClickListener(v -> {
            gotoWebview(Config.YSXY);
        });
        binding.sfxx.setOnClickListener(v -> {
            // This row passes a fixed address instead of a Config constant; the address contains
            // 三方合作, which SettingWebViewActivity matches to set the 第三方合作 title.
            gotoWebview("http://agreements.example/第三方合作.html");
        });

        binding.zhzx.setOnClickListener(v -> {
            startActivity(new Intent(this, DeleteUserActivity.class));
        });
        binding.jyfk.setOnClickListener(v -> {
            startActivity(new Intent(this, SuggestionActivity.class));
        });
        binding.logout.setOnClickListener(v -> {
            // The loading dialog opens before subscribing and is closed in both the success and
            // the error callback, so it is dismissed whichever way the chain ends.
            ProgressDialogUtils.showLoadingDialog(this);
            disposables.add(apiService.logout(RequestBodyCreator.createJson(new HashMap<>())).subscribeOn(Schedulers.io())
                    .flatMapCompletable(new Function<BaseResp<Boolean>, CompletableSource>() {
                        @Override
                        public CompletableSource apply(BaseResp<Boolean> booleanBaseResp) throws Throwable {
                            userRepository.logout();
                            return Completable.complete();
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action() {
                        @Override
                        public void run() throws Throwable {
                            ProgressDialogUtils.closeDialog();
                            Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                            // NEW_TASK together with CLEAR_TASK empties the current task, so Back
                            // from the login screen cannot return to settings or any earlier
                            // screen of the session.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Throwable {
                            // On failure the local session is kept and the user stays on this
                            // screen, seeing only the throwable's message.
                            ProgressDialogUtils.closeDialog();
                            Toast.makeText(SettingActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }));
        });

        // The ad is requested on every onCreate, tagged with ADTrigger.MINE_FEED (settings is under Mine).
        SingleFeedAdManamger.getInstance().showSingleAd(this, binding.feedContainer, new FeedAdStateDelegate(adApiService, ADTrigger.MINE_FEED,null));

    }

    @Override
    protected void onDestroy() {
        // clear() disposes any pending logout chain and runs before super.onDestroy(), so no
        // callback reaches the activity after teardown.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * The address travels under the "url" extra, the same key SettingWebViewActivity reads.
     */
    private void gotoWebview(String url) {
        Intent intent = new Intent(this, SettingWebViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
