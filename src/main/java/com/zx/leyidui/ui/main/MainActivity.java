/*
 * Runs the home screen: a view pager driven by the bottom navigation, a banner, ad preloading, an
 * app-update check, a location request and device-risk checks whose findings are shown in a
 * RiskDialog. Share links copied to the clipboard are stored in the "app_prefs" preferences under
 * "clipboard". A delayed message to the main-thread handler then matches them off the main thread
 * and opens a help-watch or cloud product page. Sticky EventBus events from other screens trigger
 * refreshes of MainViewModel or SpecialOffersViewModel. Each Rx subscription goes into one
 * CompositeDisposable, which onDestroy disposes after removing handler messages and listeners.
 */
package com.zx.leyidui.ui.main;

import app.risk.AsyncRiskListener;
import app.risk.RiskCallback;
import app.risk.RiskManager;
import app.risk.RiskResult;
import app.risk.RiskResult2;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.zx.ad.InterstitialAdManager;
import com.zx.ad.RewardAdManager;
import com.zx.ad.banner.BannerManager;
import com.zx.ad.feed.SingleFeedAdManamger;
import com.zx.leyidui.MApplication;
import com.zx.leyidui.ad.ADTrigger;
import com.zx.leyidui.ad.adaction.BannerAdStateDelegate;
import com.zx.leyidui.adapter.MainPagerAdapter;
import com.zx.leyidui.bean.BaseResp;
import com.zx.leyidui.bean.updateApp.UpdateAppBean;
import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.databinding.ActivityMainBinding;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.dialog.AppUpdateDialog;
import com.zx.leyidui.dialog.ExitAppDialog;
import com.zx.leyidui.dialog.RiskDialog;
import com.zx.leyidui.eventbus.EventContract;
import com.zx.leyidui.model.HomeNavigation;
import com.zx.leyidui.ui.product.cloud.CloudProductDetailActivity;
import com.zx.leyidui.ui.product.help.HelpWatchActivity;
import com.zx.leyidui.util.ClipboardHelper;
import com.zx.leyidui.util.ClipboardUrlMatcher;
import com.zx.leyidui.util.ProgressDialogUtils;
import com.zx.leyidui.util.RxUtil;
import com.zx.leyidui.util.SPUtil;
import com.zx.leyidui.viewmodel.main.MainViewModel;
import com.zx.leyidui.viewmodel.main.SpecialOffersViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class MainActivity extends AppCompatActivity implements AsyncRiskListener, RiskCallback {

    /**
     * Intent extra key: when true, onCreate asks the main view model to refresh the user address;
     * an absent extra counts as false.
     */
    public static final String PARAMS_LOGIN = "LOGIN";

    private MainViewModel mainViewModel;
    private SpecialOffersViewModel specialOffersViewModel;
    /**
     * Disposed in onDestroy; per RxJava, anything added to it after that is disposed at once
     * instead of being kept.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ActivityMainBinding binding;
    /**
     * Set by MainActivity_MembersInjector during the inject call in onCreate; it must be set
     * before the ViewModelProvider calls that read it.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Created on the first back press and reused for every later one.
     */
    ExitAppDialog exitAppDialog;

    /**
     * Holds this activity and the banner container; released through destory in onDestroy.
     */
    @SuppressLint("StaticFieldLeak")
    private BannerManager bannerManager;
    /**
     * Created in onCreate before the risk listeners are registered, because their callbacks show
     * this dialog.
     */
    private RiskDialog riskDialog;

    /**
     * The AuthClient qualifier picks which ApiService binding is injected; only updateApp uses it.
     */
    @Inject
    @AuthClient
    ApiService apiService;
    /**
     * Passed to the home banner's state delegate.
     */
    @Inject
    @AuthClient
    ADApiService adApiService;

    /**
     * Every resource looked up by this activity goes through the wrapped context, so text sizes
     * ignore the system font setting.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(adjustFontScale(newBase));
    }

    /**
     * Returns the same context when the font scale is already 1. Otherwise it returns a context
     * built from a copy with fontScale 1, so a system scale of 1.3 still lays text out at its
     * declared size.
     */
    private Context adjustFontScale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        if (configuration.fontScale != 1) {
            Configuration newConfig = new Configuration(configuration);
            newConfig.fontScale = 1;
            context = context.createConfigurationContext(newConfig);
        }
        return context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MApplication) getApplication()).getAppComponent().activityComponent().inject(this);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // The binding is set before registering, because sticky events already posted are
        // delivered during registration and onNavigationIntegralPage uses it.
        EventBus.getDefault().register(this);

        // Both view models are scoped to this activity, so a fragment asking with
        // requireActivity() gets the same MainViewModel instance.
        mainViewModel = new ViewModelProvider(this, viewModelFactory).get(MainViewModel.class);
        specialOffersViewModel = new ViewModelProvider(this, viewModelFactory).get(SpecialOffersViewModel.class);

        mainViewModel.initUser();

        // A null tint list makes the menu icons show their own drawable colours instead of a tint.
        binding.bottomNavigation.setItemIconTintList(null);

        // Only the visible page is resumed; the other pages stay at most started.
        binding.viewpager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));

        binding.bottomNavigation.setOnItemSelectedListener(item -> {
            // The menu item id picks a HomeNavigation entry, whose index is the pager page; false
            // switches without a smooth scroll, and returning true marks the item selected.
            HomeNavigation homeNavigation = HomeNavigation.valueOfResId(item.getItemId());
            binding.viewpager.setCurrentItem(homeNavigation.index, false);
            return true;
        });
        // After a page without a menu item (City, Points), tapping the still-selected item goes
        // back to its page.
        binding.bottomNavigation.setOnItemReselectedListener(item -> binding.viewpager.setCurrentItem(HomeNavigation.valueOfResId(item.getItemId()).index, false));

        riskDialog = new RiskDialog(this);
        // Device-risk checks: the async ones report through onFindAsyncRisk, the sync ones (run
        // on io) through onRisk.
        RiskManager riskManager = RiskManager.getInstance();
        // Listeners are registered before start and collectRisks run, so results they produce find
        // the listeners in place.
        riskManager.addAsyncListener(this);
        riskManager.addRiskCallback(this);
        riskManager.startWithLifecycle(this, getLifecycle());
        // The empty error handler keeps a failure in collectRisks from reaching RxJava's global
        // error handler, which would crash the app by default.
        compositeDisposable.add(Completable.fromAction(() -> riskManager.collectRisks(this)).subscribeOn(Schedulers.io()).subscribe(() -> {
        }, throwable -> {
        }));

        bannerManager = new BannerManager(this, binding.bannerContainer);
        bannerManager.showBannerAds(new BannerAdStateDelegate(adApiService, ADTrigger.HOME_BANNER, null));

        // The ad managers are created and preloaded on the io scheduler; any failure reaches the
        // empty error handler and is dropped.
        Disposable disposable = Single.fromCallable(() -> {
                    SingleFeedAdManamger.getInstance();
                    RewardAdManager.getInstance().load(MainActivity.this);
                    InterstitialAdManager.getInstance().load(MainActivity.this);
                    return null;
                })
                .subscribeOn(Schedulers.io())
                .subscribe(unused -> {
                }, throwable -> {
                });
        compositeDisposable.add(disposable);

        Optional.ofNullable(getIntent())
                .map(intent -> intent.getBooleanExtra(PARAMS_LOGIN, false))
                .ifPresent(login -> {
                    if (login) {
                        // Reached only when the activity was started with PARAMS_LOGIN set to
                        // true.
                        getMainViewModel(MainActivity.this).refreshUserAddress();
                    }
                });

        updateApp();

        // The city label and the City tab need a location: ask for it, then fetch it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // With coarse location already granted the location is fetched now; otherwise both
            // permissions are requested with code 1 and onRequestPermissionsResult fetches it.
            mainViewModel.requestLocation();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        }

        // A link stored in an earlier session makes the handler run the clipboard match 100 ms
        // after creation.
        final String clipboard = new SPUtil(MApplication.context, "app_prefs").getString("clipboard", "");
        if (!TextUtils.isEmpty(clipboard)) {
            handler.sendEmptyMessageDelayed(0, 100L);
        }

        mainViewModel.getLiveDataUserBean().observe(this, (value) -> {
            // Each new user value from the view model is handed to the risk dialog.
            getRiskDialog(this).setUser(value);
        });
    }

    private static MainViewModel getMainViewModel(MainActivity activity) {
        return activity.mainViewModel;
    }

    private static RiskDialog getRiskDialog(MainActivity activity) {
        return activity.riskDialog;
    }

    /**
     * A main-thread handler whose handleMessage ignores msg.what: any message starts a clipboard
     * match, and onDestroy clears pending ones. A Runnable posted to it runs on its own and does
     * not reach handleMessage.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The clipboard is read and matched on the io scheduler; the result is handled on the
            // main thread, where activities can be started.
            Disposable disposable = Single.fromCallable(new Callable<Optional<ClipboardUrlMatcher.MatcherResult>>() {
                        @Override
                        public Optional<ClipboardUrlMatcher.MatcherResult> call() throws Exception {
                            return ClipboardUrlMatcher.tryMatcherClipboardUrl(MainActivity.this);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Optional<ClipboardUrlMatcher.MatcherResult>>() {
                        @Override
                        public void accept(Optional<ClipboardUrlMatcher.MatcherResult> result) throws Throwable {
                            // With no match nothing opens, but the progress dialog is still closed
                            // at the end.
                            if (result.isPresent()) {
                                final ClipboardUrlMatcher.MatcherResult matcherResult = result.get();
                                try {
                                    if (matcherResult instanceof ClipboardUrlMatcher.HelpWatchResult) {
                                        ClipboardUrlMatcher.HelpWatchResult helpWatchResult = (ClipboardUrlMatcher.HelpWatchResult) matcherResult;
                                        Intent intent = new Intent(MainActivity.this, HelpWatchActivity.class);
                                        // A non-numeric id such as "abc" throws
                                        // NumberFormatException here, so the toast is shown, no
                                        // page opens and the clipboard is left as it is.
                                        intent.putExtra("orderId", Integer.parseInt(helpWatchResult.result));
                                        startActivity(intent);
                                        // The clipboard is cleared only after a page was started.
                                        ClipboardHelper.clearClipboard(MApplication.context);
                                    } else if (matcherResult instanceof ClipboardUrlMatcher.CloudProductResult) {
                                        Pair<Integer, Integer> pair = ((ClipboardUrlMatcher.CloudProductResult) matcherResult).result;
                                        Intent intent = new Intent(MainActivity.this, CloudProductDetailActivity.class);
                                        // The pair's first value is sent as MASTER_ID and its
                                        // second as ITEM_ID.
                                        intent.putExtra("MASTER_ID", pair.first);
                                        intent.putExtra("ITEM_ID", pair.second);
                                        startActivity(intent);
                                        ClipboardHelper.clearClipboard(MApplication.context);
                                    }
                                } catch (NumberFormatException e) {
                                    Toast.makeText(MainActivity.this, "解析分享信息错误", Toast.LENGTH_SHORT).show();
                                }
                            }
                            ProgressDialogUtils.closeDialog();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Throwable {
                        }
                    });
            // Kept in the shared composite so a match still running is disposed in onDestroy.
            MainActivity.this.getCompositeDisposable(MainActivity.this).add(disposable);
        }
    };


    private static CompositeDisposable getCompositeDisposable(MainActivity activity) {
        return activity.compositeDisposable;
    }

    /**
     * Asks the server for update info; a dialog appears only for response code 0 with non-null
     * data whose updateType is above 0. Type 2 passes false as the dialog's second argument and
     * any other positive type, such as 1, passes true.
     */
    private void updateApp() {
        compositeDisposable.add(apiService.updateApp()
                .compose(RxUtil.applySchedulers())
                .subscribe(new Consumer<BaseResp<UpdateAppBean>>() {
                    @Override
                    public void accept(BaseResp<UpdateAppBean> updateAppBeanBaseResp) throws Throwable {
                        if (updateAppBeanBaseResp.getCode() == 0) {
                            final UpdateAppBean data = updateAppBeanBaseResp.getData();
                            if (data != null && data.getUpdateType() > 0) {
                                AppUpdateDialog showCancelDialog = new AppUpdateDialog(MainActivity.this, data.getUpdateType() != 2);
                                showCancelDialog.setOnViewClickLiatener(new AppUpdateDialog.OnViewClickLiatener() {
                                    @Override
                                    public void sureClick() {
                                        try {
                                            // Opens the app link with any app that handles
                                            // ACTION_VIEW; a failure, such as no matching app, is
                                            // printed and otherwise ignored.
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getAppLink()));
                                            startActivity(intent);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void cancelClick() {
                                        // Only cancel dismisses the dialog; the confirm button
                                        // leaves it showing.
                                        showCancelDialog.dismiss();
                                    }
                                });
                                showCancelDialog.show();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                    }
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A user already logged in never passes the login checkbox that stores the clipboard: a
        // share link copied since (orderId / goodsId, as LoginActivity matches) is stored and
        // opened here.
        String text = ClipboardHelper.getClipboardText(MApplication.context);
        SPUtil appPrefs = new SPUtil(MApplication.context, "app_prefs");
        // A link is taken only when it is non-empty, mentions orderId or goodsId and differs from
        // the stored one. So the same copied "…orderId=12" text is handled on the first resume and
        // skipped on later ones.
        if (!TextUtils.isEmpty(text) && (text.contains("orderId") || text.contains("goodsId")) && !text.equals(appPrefs.getString("clipboard", ""))) {
            appPrefs.putString("clipboard", text);
            handler.sendEmptyMessageDelayed(0, 100L);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs for any request code and checks coarse location alone; if it was denied, no
        // location is requested.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mainViewModel.requestLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending clipboard messages and risk Runnables are dropped so none of them runs against a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        RiskManager.getInstance().removeAsyncListener(this);
        RiskManager.getInstance().removeRiskCallback(this);
        if (bannerManager != null) {

            bannerManager.destory();
        }

        if (compositeDisposable != null) {
            if (!compositeDisposable.isDisposed()) {
                compositeDisposable.dispose();
            }
        }
        // Dropping the binding releases the view tree; nothing may use it after this.
        binding = null;
    }

    /**
     * Sticky main-thread subscribers: an event posted before this activity registers is still
     * delivered at registration. Each one refreshes on the io scheduler and drops errors.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUnlockCloudProductSuccess(EventContract.OnUnlockProductSuccess event) {
        // Refreshes the special-offers product list after a cloud product is unlocked.
        Disposable disposable = specialOffersViewModel.fetchProcessProductList()
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {

                }, throwable -> {
                });
        compositeDisposable.add(disposable);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onTakeFreeProductSuccess(EventContract.OnTakeFreeProductSuccess event) {
        // Refreshes main data after a free product is taken.
        Disposable disposable = mainViewModel.refreshOnTakeFreeProductSuccess()
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                }, throwable -> {
                });
        compositeDisposable.add(disposable);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCreateMineOrder(EventContract.OnCreateMineOrder event) {
        // Reloads the main page after an own order is created.
        Disposable disposable = mainViewModel.refreshMainPage()
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                }, throwable -> {
                });
        compositeDisposable.add(disposable);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCreateCloudProductTask(EventContract.OnCreateCloudProductTask event) {
        // Refreshes the same special-offers list as an unlock does, here after a cloud product
        // task is created.
        Disposable disposable = specialOffersViewModel.fetchProcessProductList()
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                }, throwable -> {
                });
        compositeDisposable.add(disposable);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCreateCloudOrder(EventContract.OnCreateCloudOrder event) {
        // Refreshes user and order data after a cloud order is created.
        Disposable disposable = mainViewModel.refreshUserAndOrder()
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                }, throwable -> {
                });
        compositeDisposable.add(disposable);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCreateGuaranteeTaskSuccess(EventContract.OnGuaranteeTaskChange event) {
        // Refreshes after a guarantee task changes.
        Disposable disposable = mainViewModel.refreshOnCreateGuaranteeTask()
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                }, throwable -> {
                });
        compositeDisposable.add(disposable);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onNavigationIntegralPage(EventContract.NavigationIntegralPage event) {
        // The Points page (3) has no bottom-navigation item.
        binding.viewpager.setCurrentItem(3, false);
    }

    private void showRiskDialog(List<String> risk) {
        // A null or empty list shows nothing, and a dialog already on screen keeps its current
        // risks instead of taking the new list.
        if (risk != null && !risk.isEmpty()) {
            if (!riskDialog.isShowing()) {
                riskDialog.setRisk(risk);
                riskDialog.show();
            }
        }
    }

    /**
     * State changes without a finding are ignored.
     */
    @Override
    public void onAsyncRiskStateChange(RiskResult<?> asyncResultWrapper) {

    }

    @Override
    public void onFindAsyncRisk(RiskResult<?> asyncResultWrapper) {
        // The callback's thread is not known here, so the dialog is shown from the main handler;
        // each finding becomes a one-item list with its type's description.
        handler.post(new Runnable() {
            @Override
            public void run() {
                showRiskDialog(Collections.singletonList(asyncResultWrapper.getRiskType().getDescription()));
            }
        });
    }

    @Override
    public void onRisk(ArrayList<RiskResult2<?>> list) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Only detected results are listed, so a list with nothing detected yields an
                // empty list and no dialog.
                showRiskDialog(list.stream()
                        .filter(RiskResult2::getDetected)
                        .map(riskResult -> riskResult.getType().getDescription())
                        .collect(Collectors.toList()));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; it always shows the exit dialog.
        if (exitAppDialog == null) {
            exitAppDialog = new ExitAppDialog(this);
            exitAppDialog.setOnViewClickListener(new ExitAppDialog.OnViewClickListener() {
                @Override
                public void exitApp() {
                    // Finishes through the normal back handling, then System.exit(0) ends the
                    // whole process.
                    MainActivity.super.onBackPressed();
                    System.exit(0);
                }
            });
        }
        exitAppDialog.show();
    }
}
