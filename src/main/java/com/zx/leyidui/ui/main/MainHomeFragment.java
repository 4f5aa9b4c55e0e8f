/*
 * Drives the app's home screen: a top ad banner, a rotating banner of in-progress orders and
 * guarantee tasks, a new-user product grid with a countdown, an activity grid, and a two-page
 * pager picked by a radio group. All data comes from an activity-scoped MainViewModel through
 * LiveData observers; the fragment starts a full load when its view is built and a page refresh on
 * pull-to-refresh. Orders that lack an address or have not been shared raise dialogs in sequence:
 * the unshared-order dialogs run one after another, then the queued address dialog. Address
 * dialogs open DeliveryAddressActivity, and onActivityResult routes the returned address back by
 * request code. Injection in onCreate must precede onCreateView, which uses the injected factory.
 */
package com.zx.leyidui.ui.main;

import javax.inject.Inject;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tencent.map.geolocation.TencentLocation;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;
import com.zx.leyidui.MApplication;
import com.zx.leyidui.R;
import com.zx.leyidui.adapter.NewConsumerMainAdapter;
import com.zx.leyidui.adapter.banner.MainBannerAdapter;
import com.zx.leyidui.adapter.banner.MainProcessBannerAdapter;
import com.zx.leyidui.bean.banner.MainBannerBean;
import com.zx.leyidui.bean.order.NoSharedOrNoAddressBean;
import com.zx.leyidui.bean.order.OrderDetailBean;
import com.zx.leyidui.bean.order.OrderInviteRecord;
import com.zx.leyidui.bean.order.OrderListBean;
import com.zx.leyidui.bean.product.GuaranteedTaskInfoBean;
import com.zx.leyidui.bean.product.ProductList;
import com.zx.leyidui.data.local.bean.AddressBean;
import com.zx.leyidui.data.local.bean.UserBean;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.databinding.FragmentMainHomeBinding;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.dialog.InviteFriendDialog;
import com.zx.leyidui.dialog.NewConsumerDialog;
import com.zx.leyidui.dialog.productdetail.AddAddressDialog3;
import com.zx.leyidui.dialog.productdetail.ConfirmAddressDialog2;
import com.zx.leyidui.dialog.productdetail.OrderCompleteDialog;
import com.zx.leyidui.dialog.productdetail.ShareOrderDialog;
import com.zx.leyidui.model.InProgressOrderInviteBean;
import com.zx.leyidui.model.MainTabType;
import com.zx.leyidui.model.dialogchain.DialogChain;
import com.zx.leyidui.model.OrderStateVoEnum;
import com.zx.leyidui.model.ProductDeliveryTypes;
import com.zx.leyidui.model.main.GuaranteedMinAdapter;
import com.zx.leyidui.model.main.ProcessOrderAdapter;
import com.zx.leyidui.model.main.RedeemPointsAdapter;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;
import com.zx.leyidui.ui.mine.deliveryAddress.DeliveryAddressActivity;
import com.zx.leyidui.ui.mine.order.OrderListActivity;
import com.zx.leyidui.ui.newconsumer.NewConsumerActivity;
import com.zx.leyidui.ui.setting.SettingWebViewActivity;
import com.zx.leyidui.adapter.home.HomeActivityAdapter;
import com.zx.leyidui.eventbus.EventContract;
import com.zx.leyidui.model.HomeNavigation;
import com.zx.leyidui.model.MainActivityEnum;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.viewpager.widget.ViewPager;
import org.greenrobot.eventbus.EventBus;
import java.util.Arrays;
import com.zx.leyidui.ui.product.comm.CommProductDetailActivity;
import com.zx.leyidui.ui.search.SearchProductActivity;
import com.zx.leyidui.util.SPUtil;
import com.zx.leyidui.view.MainSwipeRefreshLayout;
import com.zx.leyidui.view.radiogroup.NestedRadioGroup;
import com.zx.leyidui.viewmodel.main.MainViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

/**
 * Serves as the new-user product grid's click listener through onClickItem, so every adapter built
 * in the product-list observer reports taps here.
 */
public class MainHomeFragment extends Fragment implements NewConsumerMainAdapter.OnClickListener {

    /**
     * Filled by the injection in onCreate and used in onCreateView to obtain the view model, so it
     * is set before any view exists.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Handed to InviteFriendDialog and ShareOrderDialog, which need the authenticated client.
     */
    @Inject
    @AuthClient
    ApiService apiService;

    /**
     * Non-null only between onCreateView and onDestroyView; observers use the view lifecycle
     * owner, so none of them runs after it is nulled.
     */
    private FragmentMainHomeBinding binding;
    /**
     * Obtained with requireActivity() as the owner, so every fragment of the same activity that
     * asks for MainViewModel gets this same instance and its state.
     */
    private MainViewModel mainViewModel;
    /**
     * Holds the subscriptions of the current view; onDestroyView clears it rather than disposing
     * it, so the same container still accepts subscriptions from the next view.
     */
    private final CompositeDisposable viewDisposables = new CompositeDisposable();

    /**
     * Created once per fragment with no data and filled by the bannerData observer; it outlives
     * each view and is reattached in initView.
     */
    private final MainBannerAdapter bannerAdapter = new MainBannerAdapter(null);

    /**
     * In-memory guard for the first-time new-user dialog: once true, later user emissions skip the
     * stored-flag check entirely.
     */
    private final AtomicBoolean newConsumerAtom = new AtomicBoolean();

    /**
     * The address dialog for the current no-address order, kept so onActivityResult can update or
     * dismiss it; only one of these two is created per showNoAddressDialog call.
     */
    private ConfirmAddressDialog2 confirmAddressDialog;
    private AddAddressDialog3 addAddressDialog;

    /**
     * Capacity 2 matches the in-progress observer, which builds at most two pages: one
     * RedeemPointsAdapter and one GuaranteedMinAdapter.
     */
    private final MainProcessBannerAdapter mainProcessBannerAdapter =
            new MainProcessBannerAdapter(new ArrayList<>(2));

    /**
     * Created in onCreate and read by the user observer to decide whether the new-user dialog has
     * already been shown.
     */
    private SPUtil newConsumerSp;
    private MainTabVpAdapter mainTabVpAdapter;
    private NewConsumerMainAdapter newConsumerMainAdapter;

    float progress = 0f;

    /**
     * Reads the platform's status_bar_height dimension; getIdentifier returns 0 when the resource
     * does not exist, and the method then returns a height of 0.
     */
    private int getStatusBarHeight() {
        // 获取 status_bar_height 资源的 ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            // 根据 ID 获取系统状态栏的高度
            return getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMainHomeBinding.inflate(inflater, container, false);
        // initView, initEvent and initObservable all use mainViewModel and binding, so both are
        // set first; initView runs before the observers so adapters are attached before data
        // arrives.
        mainViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel.class);
        binding.setData(mainViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initView();
        initEvent();
        initObservable();
        // Initial load: the spinner turns on at subscription and off on completion or error;
        // unlike pull-to-refresh, an error here shows no toast.
        viewDisposables.add(mainViewModel.originFetch()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> binding.refresh.setRefreshing(true))
                .subscribe(() -> binding.refresh.setRefreshing(false), throwable -> {
                    binding.refresh.setRefreshing(false);
                }));
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the view's pending loads so their callbacks never touch a null binding.
        viewDisposables.clear();
        binding = null;
    }

    private void initEvent() {
        binding.titleBar.qrcodeScan.setOnClickListener(view -> {
            Intent intent = new Intent(requireActivity(), ScanShareOrderQrCodeActivity.class);
            startActivity(intent);
        });
        // A pull refreshes the shared page data and also tells the visible pager page to reload,
        // sending 1 for the guaranteed-minimum page and 2 for the redeem-points page on
        // refreshPublisher.
        binding.refresh.setOnRefreshListener(() -> {
            viewDisposables.add(mainViewModel.refreshMainPage()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        binding.refresh.setRefreshing(false);
                    }, throwable -> {
                        Toast.makeText(requireContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        binding.refresh.setRefreshing(false);
                    }));
            // ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id, which by
            // default is the position; page 1 therefore has tag "f1".
            Fragment fragment = getChildFragmentManager().findFragmentByTag("f" + binding.vp.getCurrentItem());
            if (fragment instanceof GuaranteedMinAreaFragment) {
                mainViewModel.refreshPublisher.onNext(1);
            }
            if (fragment instanceof RedeemPointsFragment) {
                mainViewModel.refreshPublisher.onNext(2);
            }
        });

        binding.invite.setOnClickListener(view -> {
            new InviteFriendDialog(requireActivity(), apiService).show();
        });
    }

    private void initObservable() {
        mainViewModel.bannerData.observe(getViewLifecycleOwner(), dataVOS -> bannerAdapter.setDatas(dataVOS));
        mainViewModel.changeOrderAddressError.observe(getViewLifecycleOwner(), msg -> Toast.makeText(requireContext(), "更改地址失败:" + msg, Toast.LENGTH_SHORT).show());
        // Each successful user emission with already == 0 fetches new-user products. The first
        // such emission checks the stored flag: if false, the flag is stored as true and
        // NewConsumerDialog is shown; if true, no dialog appears. Either way newConsumerAtom ends
        // true, so later emissions go no further.
        mainViewModel.user.observe(getViewLifecycleOwner(), userBeanResult -> {
            if (userBeanResult instanceof Success) {
                UserBean userBean = ((Success<UserBean>) userBeanResult).getData();
                if (userBean.getAlready() == 0) {
                    mainViewModel.fetchNewConsumerProduct(null, null, null);
                    if (!newConsumerAtom.get()) {
                        boolean showNewConsumer = newConsumerSp.getBoolean("new_consumer_show", false);
                        newConsumerAtom.set(showNewConsumer);
                        if (!showNewConsumer) {
                            newConsumerAtom.set(true);
                            newConsumerSp.putBoolean("new_consumer_show", true);
                            NewConsumerDialog dialog = new NewConsumerDialog(requireContext());
                            dialog.show();
                        }
                    }
                }
            }
        });
        // Rebuilds the in-progress banner pages from one combined emission; a null emission leaves
        // the banner as it was.
        mainViewModel.inProgressComposeLiveData.observe(getViewLifecycleOwner(), new Observer<InProgressOrderInviteBean>() {
            @Override
            public void onChanged(InProgressOrderInviteBean inProgressOrderInviteBean) {
                if (inProgressOrderInviteBean == null) {
                    return;
                }
                ArrayList<ProcessOrderAdapter<?>> list = new ArrayList<>();

                Result<OrderListBean.ListVO> inProgressOrder = inProgressOrderInviteBean.getInProgressOrder();
                Result<OrderDetailBean> OrderDetailBeanResult = inProgressOrderInviteBean.getOrderDetailBeanResult();
                Result<OrderInviteRecord> inProgressInviteRecord = inProgressOrderInviteBean.getInProgressInviteRecord();
                // The points page needs all three results to be Success; if any one failed, only
                // the guarantee page can appear.
                if (inProgressOrder != null
                        && inProgressInviteRecord != null
                        && OrderDetailBeanResult != null
                        && inProgressOrder instanceof Success
                        && inProgressInviteRecord instanceof Success
                        && OrderDetailBeanResult instanceof Success) {
                    list.add(new RedeemPointsAdapter(((Success<OrderListBean.ListVO>) inProgressOrder).getData(),
                            ((Success<OrderDetailBean>) OrderDetailBeanResult).getData(),
                            ((Success<OrderInviteRecord>) inProgressInviteRecord).getData()));
                }

                Result<GuaranteedTaskInfoBean> guaranteedTaskInfoBean = inProgressOrderInviteBean.getGuaranteedTaskInfoBean();
                if (guaranteedTaskInfoBean != null && guaranteedTaskInfoBean instanceof Success) {
                    Success<GuaranteedTaskInfoBean> success = (Success<GuaranteedTaskInfoBean>) guaranteedTaskInfoBean;
                    // A guarantee task with no record yields no page even when the fetch
                    // succeeded.
                    if (success.getData().getRecord() != null) {
                        list.add(new GuaranteedMinAdapter(success.getData()));
                    }
                }

                // An empty list still goes to the adapter before hiding, so stale pages from an
                // earlier emission do not come back when the banner is shown again.
                if (!list.isEmpty()) {
                    binding.processBanner.setVisibility(View.VISIBLE);
                    mainProcessBannerAdapter.setDatas(list);
                } else {
                    mainProcessBannerAdapter.setDatas(list);
                    binding.processBanner.setVisibility(View.GONE);
                }
            }
        });
        mainViewModel.newConsumerProductList.observe(getViewLifecycleOwner(), new Observer<List<ProductList.ListVO>>() {
            @Override
            public void onChanged(List<ProductList.ListVO> listVOS) {
                // A fresh adapter is built and attached on every emission, replacing the previous
                // one and its click listener.
                newConsumerMainAdapter = new NewConsumerMainAdapter(0);
                newConsumerMainAdapter.setOnClickListener(MainHomeFragment.this);
                binding.newConsumerRv.setAdapter(newConsumerMainAdapter);
                newConsumerMainAdapter.setData(listVOS);

                //设置新人价商品的倒计时
                Result<UserBean> value = mainViewModel.getLiveDataUserBean().getValue();
                if (value instanceof Success) {
                    long expiresAlreadyTime = ((Success<UserBean>) value).getData().getExpiresAlreadyTime();
                    // Remaining time in milliseconds; for example, an expiry 90_000 ms ahead
                    // starts a 90-second countdown ticking every 1000 ms. An expiry already
                    // passed, or a user not yet loaded as Success, starts no countdown.
                    long l = expiresAlreadyTime - System.currentTimeMillis();
                    if (l > 0) {
                        binding.countDownText.setPrefix("限时：");
                        binding.countDownText.startCountdown(l, 1000L);
                    }
                }
            }
        });

        //设置订单显示
        mainViewModel.noSharedOrNoAddressLivedata.observe(getViewLifecycleOwner(), new Observer<Result<List<NoSharedOrNoAddressBean.ListVO>>>() {
            @Override
            public void onChanged(Result<List<NoSharedOrNoAddressBean.ListVO>> listResult) {
                if (listResult instanceof Success) {
                    List<NoSharedOrNoAddressBean.ListVO> data1 = ((Success<List<NoSharedOrNoAddressBean.ListVO>>) listResult).getData();
                    //找到没有地址的订单
                    List<NoSharedOrNoAddressBean.ListVO> noAddressList = data1.stream().filter(vo -> TextUtils.isEmpty(vo.getReceiverDetailAddress())).collect(Collectors.toList());
                    //找到没有晒单的订单

                    List<NoSharedOrNoAddressBean.ListVO> noSharedList = data1.stream().filter(vo -> vo.getShareType() == 0).collect(Collectors.toList());
                    // Only the first order without an address is offered. The rest wait for a
                    // later emission. Its dialog is queued on dialogChain and shown when the
                    // unshared-order dialogs are done.
                    if (!noAddressList.isEmpty()) {
                        showNoAddressDialog(noAddressList.get(0));
                    }

                    // The chain starts at the first unshared order.
                    int page = 0;
                    showNextDialog(noSharedList, page);
                }

            }
        });

        // Shows the located city in the title bar; failed location results leave the label
        // unchanged.
        mainViewModel.getLocationLiveData().observe(getViewLifecycleOwner(), new Observer<Result<TencentLocation>>() {
            @Override
            public void onChanged(Result<TencentLocation> tencentLocationResult) {
                if (tencentLocationResult instanceof Success) {
                    TencentLocation data = ((Success<TencentLocation>) tencentLocationResult).getData();
                    binding.titleBar.locationName.setText(data.getCity());
                }
            }
        });
    }

    /**
     * The two request codes tell onActivityResult which dialog launched DeliveryAddressActivity:
     * the add path changes the order, the confirm path only refreshes the shown address.
     */
    private final int AddAddressRequestCode = 562;//添加地址请求码
    private final int ConfirmAddressRequestCode = 451;//修改地址添加地址请求码
    /**
     * The order the add-address dialog was opened for; onActivityResult passes it to
     * changeOrderAddress on the add path.
     */
    private NoSharedOrNoAddressBean.ListVO noAddressOrderData;
    /**
     * Queues the address dialog until showNextDialog reaches the end of the unshared orders and
     * calls commitNow.
     */
    private final DialogChain dialogChain = new DialogChain();

    /**
     * Builds a dialog only when the order lacks a detail address, receiver name or mobile. With a
     * known default address (Success) it offers ConfirmAddressDialog2 prefilled with that address;
     * otherwise AddAddressDialog3. Either dialog is pushed onto dialogChain, not shown here.
     */
    private void showNoAddressDialog(NoSharedOrNoAddressBean.ListVO noAddressOrderData) {
        if (noAddressOrderData == null) {
            return;
        }
        //如果没有地址先弹窗
        if (TextUtils.isEmpty(noAddressOrderData.getReceiverDetailAddress()) || TextUtils.isEmpty(noAddressOrderData.getReceiverName()) || TextUtils.isEmpty(noAddressOrderData.getReceiverMobile())) {
            FragmentActivity fragmentActivity = requireActivity();
            // Stored before the dialog exists so the activity result for the add path can find its
            // order.
            this.noAddressOrderData = noAddressOrderData;
            Result<AddressBean> value = mainViewModel.defaultAddress.getValue();
            if (value instanceof Success) {
                confirmAddressDialog = new ConfirmAddressDialog2(requireContext());

                confirmAddressDialog.create();
                dialogChain.push(confirmAddressDialog);
                confirmAddressDialog.initView(noAddressOrderData);
                confirmAddressDialog.initAddress(((Success<AddressBean>) value).getData());
                confirmAddressDialog.setClickListener(new ConfirmAddressDialog2.ClickListener() {
                    @Override
                    public void onChangeAddress(@NonNull DialogInterface dialog) {
                        // Picking another address returns through onActivityResult with
                        // ConfirmAddressRequestCode, which only refreshes this dialog; the order
                        // changes only when the user then confirms.
                        Intent intent = new Intent(fragmentActivity, DeliveryAddressActivity.class);
                        intent.putExtra("model", 1);
                        startActivityForResult(intent, ConfirmAddressRequestCode);
                    }

                    @Override
                    public void onConfirmAddress(@NonNull DialogInterface dialog, AddressBean dataVO) {
                        if (dataVO == null) {
                            return;
                        }
                        // The order passed to that call is used rather than the stored one, so it
                        // is the order that opened this dialog.
                        mainViewModel.changeOrderAddress(noAddressOrderData, dataVO);
                        dialog.dismiss();
                    }
                });
            } else {
                // No default address is known, so the user must add one; the result comes back
                // with AddAddressRequestCode, changes the order and dismisses this dialog.
                addAddressDialog = new AddAddressDialog3(requireContext());
                addAddressDialog.setClickListener(new AddAddressDialog3.ClickListener() {
                    @Override
                    public void onAddAddress() {
                        Intent intent = new Intent(fragmentActivity, DeliveryAddressActivity.class);
                        intent.putExtra("model", 1);
                        startActivityForResult(intent, AddAddressRequestCode);
                    }
                });
                addAddressDialog.create();
                addAddressDialog.setDetail(noAddressOrderData);
                dialogChain.push(addAddressDialog);
            }
        }
    }

    /**
     * Shows the unshared orders one at a time, and each dialog opens the next only after it is
     * closed or shared. An empty list or an index past the end shows the queued no-address dialog
     * instead. Closing marks the order with share state 2, and any share action marks it with 1.
     * Viewing the order list does not advance the chain.
     */
    private void showNextDialog(List<NoSharedOrNoAddressBean.ListVO> listVOS, int index) {
        // Also covers an empty list at index 0: the chain is committed at once.
        if (index >= listVOS.size()) {
            // Then the queued no-address dialog, if any.
            dialogChain.commitNow();
            return;
        }
        NoSharedOrNoAddressBean.ListVO listVO = listVOS.get(index);
        OrderCompleteDialog completeDialog = new OrderCompleteDialog(requireContext(), 0);
        completeDialog.setClickListener(new OrderCompleteDialog.ClickListener() {

            @Override
            public void onClose(DialogInterface dialog) {
                // Closing records share state 2 before moving on, so this order should not come
                // back as unshared.
                mainViewModel.changeShareState(listVO.getId(), 2);
                dialog.dismiss();
                showNextDialog(listVOS, index + 1);
            }

            @Override
            public void onSharedOrder(DialogInterface dialog) {
                // The completion dialog is dismissed and replaced by the share dialog; the chain
                // continues only from one of its three share callbacks.
                ShareOrderDialog shareOrderDialog = new ShareOrderDialog(requireContext(), apiService);

                shareOrderDialog.setClickListener(new ShareOrderDialog.ClickListener() {
                    @Override
                    public void onToSharedWx() {
                        mainViewModel.changeShareState(listVO.getId(), 1);
                        showNextDialog(listVOS, index + 1);
                    }

                    @Override
                    public void onToSharedFriend() {
                        mainViewModel.changeShareState(listVO.getId(), 1);
                        showNextDialog(listVOS, index + 1);
                    }

                    @Override
                    public void onSaveImage() {
                        mainViewModel.changeShareState(listVO.getId(), 1);
                        showNextDialog(listVOS, index + 1);
                    }
                });
                dialog.dismiss();
                shareOrderDialog.show();
            }

            @Override
            public void onShowOrder(DialogInterface dialog) {
                // Opens the order list on the Processing state; the completion dialog stays open
                // behind it.
                final Intent point = new Intent(getContext(), OrderListActivity.class);
                point.putExtra(OrderStateVoEnum.class.getSimpleName(), OrderStateVoEnum.Processing.type);
                requireActivity().startActivity(point);
            }
        });
        // The dialog is filled with this order before it is shown.
        completeDialog.initView(listVO);
        completeDialog.show();

    }

    private void initView() {
        // Pager swiping is off, so pages change only through the radio group below.
        binding.container.setEnabled(false);
        binding.vp.setUserInputEnabled(false);
        // New-user products are laid out four to a row.
        binding.newConsumerRv.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        Glide.with(this)
                .load(R.mipmap.main_invite_friend)
                .into(binding.invite);
        //设置首页轮播广告
        binding.banner
                .addBannerLifecycleObserver(getViewLifecycleOwner())
                .setAdapter(bannerAdapter)
                .setIndicator(new CircleIndicator(requireContext()))
                .setIndicatorWidth(BannerUtils.dp2px(8), BannerUtils.dp2px(8))
                .setIndicatorSelectedColor(Color.parseColor("#FFFFFF"))
                .setIndicatorNormalColor(Color.parseColor("#A9A9A9"));
        //设置进行中
        binding.processBanner
                .addBannerLifecycleObserver(getViewLifecycleOwner())
                .setAdapter(mainProcessBannerAdapter);

        // Built for each view with the view's lifecycle: a FragmentStateAdapter serves one pager only.
        mainTabVpAdapter = new MainTabVpAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle());
        binding.vp.setAdapter(mainTabVpAdapter);

        // Checking sign first matches the pager's initial page 0.
        binding.sign.setChecked(true);
        binding.group.setOnCheckedChangeListener(new NestedRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestedRadioGroup group, int checkedId) {
                // sign maps to page 0 and point to page 1; the change is instant, without a scroll
                // animation.
                if (checkedId == R.id.sign) {
                    binding.vp.setCurrentItem(0, false);
                } else if (checkedId == R.id.point) {
                    binding.vp.setCurrentItem(1, false);
                }
            }
        });

        // The refresh layout consults the visible page through this callback before starting a
        // pull; when no page fragment is found, the callback returns true, reporting the content
        // as scrollable.
        binding.refresh.setAppBarLayout(binding.appbar);
        binding.refresh.setCallback(new MainSwipeRefreshLayout.ScrollCallback() {
            @Override
            public boolean canChildScrollUp() {
                Fragment fragment = getChildFragmentManager().findFragmentByTag("f" + binding.vp.getCurrentItem());
                if (fragment instanceof GuaranteedMinAreaFragment) {
                    return ((GuaranteedMinAreaFragment) fragment).canChildScrollUp();
                } else if (fragment instanceof RedeemPointsFragment) {
                    return ((RedeemPointsFragment) fragment).canChildScrollUp();
                }
                return true;
            }
        });

        binding.titleBar.etSearch.setOnClickListener(view -> {
            startActivity(new Intent(requireActivity(), SearchProductActivity.class));
        });

        // The location label opens the City page (2), which has no bottom-navigation item.
        binding.titleBar.locationName.setOnClickListener(view -> ((ViewPager) requireActivity().findViewById(R.id.viewpager)).setCurrentItem(2, false));

        // Activity grid: new-user deals, earn points (Points page), invite friends, special offers (tab 1).
        HomeActivityAdapter homeActivityAdapter = new HomeActivityAdapter(Arrays.asList(MainActivityEnum.values()));
        // Each grid item maps to one action; any item other than the first three selects the
        // SpecialOffers tab in the activity's bottom navigation.
        homeActivityAdapter.setItemClickListener((position, item) -> {
            if (item == MainActivityEnum.ExclusiveForNewcomers) {
                startActivity(new Intent(requireActivity(), NewConsumerActivity.class));
            } else if (item == MainActivityEnum.EarnPoints) {
                EventBus.getDefault().post(new EventContract.NavigationIntegralPage());
            } else if (item == MainActivityEnum.PromotionWithPrizes) {
                // sub_target 2 is passed as the receiving page expects it.
                startActivity(new Intent(requireActivity(), UserShareWebActivity.class).putExtra("sub_target", 2));
            } else {
                ((BottomNavigationView) requireActivity().findViewById(R.id.bottom_navigation)).setSelectedItemId(HomeNavigation.SpecialOffers.menuId);
            }
        });
        // One column per enum value, so all activity items fit in a single row.
        binding.activityRecycler.setLayoutManager(new GridLayoutManager(requireContext(), MainActivityEnum.values().length));
        binding.activityRecycler.setAdapter(homeActivityAdapter);

        //更多新人价商品
        binding.newConsumerMore.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), NewConsumerActivity.class));
        });

        // Banners without a URL do nothing when tapped.
        binding.banner.setOnBannerListener(new OnBannerListener<MainBannerBean>() {
            @Override
            public void OnBannerClick(MainBannerBean data, int position) {
                // A banner with a link opens it in the app's web page.
                if (!TextUtils.isEmpty(data.getUrl())) {
                    startActivity(new Intent(requireActivity(), SettingWebViewActivity.class).putExtra("url", data.getUrl()));
                }
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection happens here, before onCreateView, because onCreateView needs viewModelFactory
        // and the observers need newConsumerSp.
        super.onCreate(savedInstanceState);
        ((MApplication) requireActivity().getApplication())
                .getAppComponent()
                .activityComponent()
                .inject(this);
        // Preferences store named after the same key the user observer reads and writes.
        newConsumerSp = new SPUtil(requireContext(), "new_consumer_show");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View statusBarPlaceholder = view.findViewById(R.id.status_bar_placeholder);
        ViewGroup.LayoutParams layoutParams = statusBarPlaceholder.getLayoutParams();
        // Sizes the placeholder to the status bar so content starts below it; a height of 0
        // collapses the placeholder.
        layoutParams.height = getStatusBarHeight();
        statusBarPlaceholder.setLayoutParams(layoutParams);
        // Runs after onCreateView, so mainViewModel is already set.
        mainViewModel.fetchIntegralAll();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code tells which dialog started DeliveryAddressActivity. The chosen address
        // comes back as JSON under "back_extra", and Gson yields null for a missing extra, so both
        // null checks end here quietly. So does a result reaching a recreated fragment, which has
        // no dialog (nor order) yet.
        if (requestCode == AddAddressRequestCode && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            String stringExtra = data.getStringExtra("back_extra");
            AddressBean addressBean = new Gson().fromJson(stringExtra, AddressBean.class);
            if (addressBean == null || addAddressDialog == null) {
                return;
            }
            // Uses the stored order, since the dialog's listener is not involved on this path.
            mainViewModel.changeOrderAddress(noAddressOrderData, addressBean);
            addAddressDialog.dismiss();
        }

        if (resultCode == Activity.RESULT_OK && requestCode == ConfirmAddressRequestCode) {
            //修改地址
            if (data == null) {
                return;
            }
            String stringExtra = data.getStringExtra("back_extra");
            AddressBean addressBean = new Gson().fromJson(stringExtra, AddressBean.class);
            if (addressBean == null || confirmAddressDialog == null) {
                return;
            }

            // Only the confirm dialog's displayed address changes; the order is updated when the
            // user confirms in the dialog.
            confirmAddressDialog.initAddress(addressBean);
        }

    }

    @Override
    public void onClickItem(ProductList.ListVO newConsumerData) {
        Intent intent = new Intent(requireContext(), CommProductDetailActivity.class);
        intent.putExtra("IntentType", CommProductDetailActivity.IntentType.NewConsumer.type);
        intent.putExtra("ProductId", newConsumerData.getId());
        intent.putExtra("ProductDeliveryType", ProductDeliveryTypes.Common.type);
        requireActivity().startActivity(intent);
    }

    /**
     * Supplies one page per MainTabType value: position 0 is the guaranteed-minimum page, every
     * other position is a RedeemPointsFragment given that tab's enum name. Created fragments are
     * recorded in pages so getCurrentFragment can return them.
     */
    public static class MainTabVpAdapter extends FragmentStateAdapter {
        private final Fragment[] pages = new Fragment[MainTabType.values().length];

        public MainTabVpAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            Fragment fragment;
            if (position == 0) {
                // The two empty arguments are passed as the factory method takes them.
                GuaranteedMinAreaFragment guaranteedMinAreaFragment = GuaranteedMinAreaFragment.newInstance("", "");
                fragment = guaranteedMinAreaFragment;
                pages[position] = guaranteedMinAreaFragment;
            } else {
                fragment = RedeemPointsFragment.newInstance(MainTabType.values()[position].name(), "");
                pages[position] = fragment;
            }
            return fragment;
        }

        @Override
        public int getItemCount() {
            return MainTabType.values().length;
        }

        /**
         * Returns null for any position whose fragment this adapter instance has not created
         * through createFragment.
         */
        public Fragment getCurrentFragment(int currentItem) {
            return pages[currentItem];
        }
    }
}
