/*
 * Sets up process-wide services at app start: a static Context, an RxJava fallback error handler,
 * the Dagger AppComponent, the local database and utility helpers. onCreate builds the component
 * and injects basePreferencesManager before reading it, so the stored protocol agreement decides
 * whether initSdk runs at startup. initSdk stores the agreement flag, starts ad SDK setup on the
 * io scheduler and installs crash capture. It depends on onCreate having run first, because it
 * uses both the injected manager and the static context. getResources pins the font scale at 1.
 */
package com.zx.leyidui;

import javax.inject.Inject;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.blankj.utilcode.util.CrashUtils;
import com.blankj.utilcode.util.Utils;
import com.zx.ad.ADConfig;
import com.zx.ad.ADManager;
import com.zx.leyidui.data.local.DatabaseManager;
import com.zx.leyidui.data.remote.AuthInterceptor;
import com.zx.leyidui.di.annotation.StandardPref;
import com.zx.leyidui.di.component.AppComponent;
import com.zx.leyidui.di.component.DaggerAppComponent;
import com.zx.leyidui.util.LogUtil;
import com.zx.leyidui.util.TopActivityManager;
import com.zx.leyidui.util.sharedpreference.BasePreferencesManager;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.SocketException;

public class MApplication extends Application {

    /**
     * Null until onCreate builds it, so getAppComponent returns null before then.
     */
    private AppComponent appComponent;
    @Inject
    @StandardPref
    BasePreferencesManager basePreferencesManager;
    @SuppressLint("StaticFieldLeak")
    public static Context context;

    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Example: a system font scale of 1.3 is reset to 1, so text sizes ignore the user's font
        // setting; updateConfiguration changes this Resources object in place.
        if (resources.getConfiguration().fontScale != 1) {
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.fontScale = 1;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    public void initSdk(boolean isInit) {
        // Needs basePreferencesManager already injected, so this must not run before the inject
        // call in onCreate.
        basePreferencesManager.agreeProtocols(isInit);

        // Ad SDK setup runs on the io scheduler. Any error it raises is logged by the error
        // consumer.
        Single.fromCallable(() -> {
            ADConfig adConfig = new ADConfig("<AD_APP_ID>", "<YLH_APP_ID>", "<YLH_CS_ID>", "<BAI_DU_CS_ID>", "<KS_CS_ID>", "");
            ADManager.initMediationAdSdk(MApplication.context, adConfig);
            return true;
        }).subscribeOn(Schedulers.io()).subscribe(s -> {
        }, throwable -> {
            LogUtil.e("Ad SDK init failed", throwable);
        });

        CrashUtils.init(new CrashUtils.OnCrashListener() {
            @Override
            public void onCrash(final CrashUtils.CrashInfo crashInfo) {
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();

        context = this;

        // Installed before the rest of setup so that errors no subscriber can receive are routed
        // here; socket and no-connectivity failures are dropped without logging.
        RxJavaPlugins.setErrorHandler(e -> {
            if (e instanceof SocketException || e instanceof AuthInterceptor.NoConnectivityException) {
                // network errors are not logged
            } else {
                LogUtil.e("RxJava Unhandled exception", e);
            }
        });

        appComponent = DaggerAppComponent.builder().application(this).build();
        appComponent.inject(this);
        // Main-thread queries are allowed only when DEBUG is true, and the shown BuildConfig sets
        // it false.
        new DatabaseManager.Builder(this)
                .setDatabaseName("leyidui")
                .allowMainThreadQueries(BuildConfig.DEBUG)
                .build();

        TopActivityManager.init(this);
        Utils.init(this);
        if (basePreferencesManager.isAgreeProtocols()) {
            initSdk(true);
        }
    }
}
