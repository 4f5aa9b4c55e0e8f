/*
 * Renders the detail screen of a cloud product, including the banner, title, SKU prices, detail
 * images and an ad-driven progress for unlocking the member price. Data flows in from the
 * activity-scoped CloudProductDetailViewModel through several LiveData observers and one RxJava
 * action stream, and loads are started through refreshProductDetail. The reduction state (UNLOCK,
 * UNSTART or LOCK) decides which click handlers are bound to the unlock tag and the buy button.
 * Once the ad manager reports that every ad group finished, progress is sent to the server and
 * either a progress dialog or a success dialog is shown. Injection, the view model and the address
 * launcher are set up in onCreate, before onCreateView needs them, and Rx subscriptions are
 * released when the view is destroyed.
 */
package com.zx.leyidui.ui.product.cloud;

import javax.inject.Inject;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.zx.leyidui.MApplication;
import com.zx.leyidui.ad.SingleAdGroupManager;
import com.zx.leyidui.adapter.cloud.CloudProductDescriptionAdapter;
import com.zx.leyidui.adapter.cloud.CloudReductionProgressAdapter;
import com.zx.leyidui.bean.address.AddressDto;
import com.zx.leyidui.bean.cloud.CloudProductDetailDto;
import com.zx.leyidui.bean.cloud.CloudProductReductionDto;
import com.zx.leyidui.bean.cloud.SkuListDto;
import com.zx.leyidui.data.local.bean.AddressBean;
import com.zx.leyidui.data.local.bean.UserBean;
import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.data.repository.UserRepository;
import com.zx.leyidui.databinding.FragmentCloudProductDetailBinding;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.dialog.CloudProductBottomDialog;
import com.zx.leyidui.dialog.cloud.ShareCloudProductDialog;
import com.zx.leyidui.dialog.cloud.UnlockProgressDialog;
import com.zx.leyidui.dialog.cloud.UnlockSuccessDialog;
import com.zx.leyidui.eventbus.EventContract;
import com.zx.leyidui.model.Percent2Yuan;
import com.zx.leyidui.model.product.CloudProductSkuAdapter;
import com.zx.leyidui.model.response.Loading;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;
import com.zx.leyidui.ui.mine.deliveryAddress.DeliveryAddressActivity;
import com.zx.leyidui.util.ContractServiceUtil;
import com.zx.leyidui.viewmodel.product.CloudProductDetailViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Acts as the listener for the view model's unlockAdManager, but registers itself only in the LOCK
 * branch of initReduction, so onAllGroupsCompleted, onError and onAdNotComplete reach this
 * fragment only after a LOCK state has been rendered.
 */
public class CloudProductDetailFragment extends Fragment implements SingleAdGroupManager.OnAdGroupCompleteListener {
    /**
     * Valid only between onCreateView and onDestroyView; every observer and click listener reaches
     * the views through this field.
     */
    private FragmentCloudProductDetailBinding binding;
    @Inject
    Gson gson;

    @Inject
    ViewModelProvider.Factory factory;
    /**
     * Taken from the activity's ViewModelProvider in onCreate, so it is shared with other
     * fragments of the same activity and outlives view recreation.
     */
    private CloudProductDetailViewModel viewModel;
    @Inject
    @AuthClient
    ApiService apiService;
    @Inject
    @AuthClient
    ADApiService adApiService;
    @Inject
    UserRepository userRepository;
    /**
     * Adapter of the horizontal progress list, fed only when the reduction result and the detail
     * result are both Success.
     */
    private final CloudReductionProgressAdapter adapter = new CloudReductionProgressAdapter();
    /**
     * Adapter of the vertical detail-image list, refilled with the selected SKU's images in
     * initSkuDetail.
     */
    private final CloudProductDescriptionAdapter imageAdapter = new CloudProductDescriptionAdapter();
    /**
     * Registered in onCreate, because registerForActivityResult has to be called before the
     * fragment reaches the started state.
     */
    private ActivityResultLauncher<Intent> addressActivityResultLauncher;
    /**
     * Single instance created in onCreate and reused by the SKU row, the buy button and the unlock
     * success dialog.
     */
    private CloudProductBottomDialog bottomDialog;
    /**
     * The action-stream subscription is kept apart from disposables, so onDestroyView disposes it
     * on its own.
     */
    private Disposable subscribe;
    /**
     * onDestroyView calls clear() rather than dispose(), so the container stays usable for
     * subscriptions added after the view is recreated.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Binds the listeners that do not depend on loaded data; onCreateView calls it after
     * initObserver.
     */
    private void initListener() {
        binding.sku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.show(requireActivity().getSupportFragmentManager(), "Product Detail");
            }
        });
        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshProductDetail();
            }
        });
        // Opens customer service only when the repository currently holds a Success user; while
        // loading or after an error the tap does nothing.
        binding.connectKF.setOnClickListener(v -> {
            Result<UserBean> value = userRepository.userBean.getValue();
            if (value instanceof Success) {
                UserBean userBean = ((Success<UserBean>) value).getData();
                ContractServiceUtil.contractService(requireContext(), userBean.getStoreCustomService().getCustomerLink());
            }
        });
    }

    /**
     * Wires every data stream from the view model to the views; it uses getViewLifecycleOwner, so
     * it must run from onCreateView or later.
     */
    private void initObserver() {
        // A ChangeAddress action opens the address list, and the chosen address comes back through
        // addressActivityResultLauncher. The empty error consumer lets a stream error end the
        // subscription without being rethrown.
        subscribe = viewModel.action.subscribe(new Consumer<CloudProductDetailViewModel.Action>() {
            @Override
            public void accept(CloudProductDetailViewModel.Action action) throws Throwable {
                if (action instanceof CloudProductDetailViewModel.Action.ChangeAddress) {
                    // select address
                    Intent intent = new Intent(requireActivity(), DeliveryAddressActivity.class);
                    // The picked address is returned under "back_extra" as JSON and parsed in the
                    // launcher callback set up in onCreate.
                    intent.putExtra("model", 1);
                    addressActivityResultLauncher.launch(intent);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
            }
        });

        // 监听商品详情数据
        viewModel.productDetail.observe(getViewLifecycleOwner(), new Observer<Result<CloudProductDetailDto>>() {
            @Override
            public void onChanged(Result<CloudProductDetailDto> cloudProductListDtoResult) {
                // The three type checks are independent. Loading turns the spinner on, Success
                // turns it off and renders, and Error turns it off and shows the message in a
                // dialog. Any other Result leaves the spinner as it is.
                if (cloudProductListDtoResult instanceof Success) {
                    CloudProductDetailDto data = ((Success<CloudProductDetailDto>) cloudProductListDtoResult).getData();
                    binding.refresh.setRefreshing(false);
                    initProductDetail(data);
                }
                if (cloudProductListDtoResult instanceof Loading) {
                    binding.refresh.setRefreshing(true);

                }
                if (cloudProductListDtoResult instanceof com.zx.leyidui.model.response.Error) {
                    binding.refresh.setRefreshing(false);
                    String message = ((com.zx.leyidui.model.response.Error) cloudProductListDtoResult).getMsg();
                    showDialog(message);
                }
            }
        });
        // 监听砍价数据
        viewModel.productReduction.observe(getViewLifecycleOwner(), new Observer<Result<CloudProductReductionDto>>() {
            @Override
            public void onChanged(Result<CloudProductReductionDto> cloudProductReductionDtoResult) {
                // Success goes to initReduction, which rebinds the unlock and buy handlers for the
                // new state. An error only shows a toast and keeps the handlers that are already
                // bound.
                if (cloudProductReductionDtoResult instanceof Success) {
                    CloudProductReductionDto data = ((Success<CloudProductReductionDto>) cloudProductReductionDtoResult).getData();
                    initReduction(data);
                }
                if (cloudProductReductionDtoResult instanceof com.zx.leyidui.model.response.Error) {
                    String msg = ((com.zx.leyidui.model.response.Error) cloudProductReductionDtoResult).getMsg();
                    Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // 监听sku选中的数据
        viewModel.combaineSkuLiveData.observe(getViewLifecycleOwner(), new Observer<CloudProductDetailViewModel.CombineSkuData>() {
            @Override
            public void onChanged(CloudProductDetailViewModel.CombineSkuData combineSkuData) {
                // The combined SKU data may be null before a SKU is selected, so null emissions
                // are skipped.
                if (combineSkuData == null) return;
                initSkuDetail(combineSkuData.getSelectedSku());
            }
        });
        // 监听sku选中切换的数据
        viewModel.combineSkuReductionDataLiveData.observe(getViewLifecycleOwner(), new Observer<CloudProductDetailViewModel.CombineSkuReductionData>() {
            @Override
            public void onChanged(CloudProductDetailViewModel.CombineSkuReductionData combineSkuReductionData) {
                if (combineSkuReductionData == null) {
                    return;
                }
                // Only UNSTART shows the box price under the market label. UNLOCK and LOCK both
                // show the box coupon price under the member label. For example, a LOCK state with
                // a selected SKU shows getBoxCouponPrice formatted by Percent2Yuan.
                CloudProductReductionDto.ReductionState value = combineSkuReductionData.getReductionDto().isTaskOpen();
                if (value == CloudProductReductionDto.ReductionState.UNSTART) {
                    binding.priceType.setText("市场价：");
                    binding.buyPrice.setText(new Percent2Yuan(combineSkuReductionData.getSelectedSku().getBoxPrice()).toString());
                } else {
                    binding.priceType.setText("会员价：");
                    binding.buyPrice.setText(new Percent2Yuan(combineSkuReductionData.getSelectedSku().getBoxCouponPrice()).toString());
                }
            }
        });
        viewModel.combineReductionTaskLiveData.observe(getViewLifecycleOwner(), new Observer<CloudProductDetailViewModel.CombineReductionTask>() {
            @Override
            public void onChanged(CloudProductDetailViewModel.CombineReductionTask combineReductionTask) {
                if (combineReductionTask == null) {
                    return;
                }
                // Either result may still be null while the other has arrived, and the list is
                // filled only when both exist and are Success.
                Result<CloudProductReductionDto> cloudProductReductionDtoResult = combineReductionTask.getCloudProductReductionDtoResult();
                Result<CloudProductDetailDto> cloudProductDetailDtoResult = combineReductionTask.getCloudProductDetailDtoResult();
                if (cloudProductReductionDtoResult != null && cloudProductDetailDtoResult != null) {
                    if (cloudProductReductionDtoResult instanceof Success && cloudProductDetailDtoResult instanceof Success) {
                        CloudProductDetailDto cloudProductDetailDto = ((Success<CloudProductDetailDto>) cloudProductDetailDtoResult).getData();
                        CloudProductReductionDto cloudProductReductionDto = ((Success<CloudProductReductionDto>) cloudProductReductionDtoResult).getData();
                        // A null remainder is replaced by the product's adsNum on this DTO object
                        // itself, so any later reads of the same object see the fallback value.
                        if (cloudProductReductionDto.getRemainder() == null) {
                            cloudProductReductionDto.setRemainder(cloudProductDetailDto.getAdsNum());
                        }
                        adapter.setCloudProductReductionDto(cloudProductReductionDto);
                        adapter.notifyDataSetChanged();
                        // The scroll is posted so that it runs after the view has processed
                        // notifyDataSetChanged. For example, a bargainNum of 3 scrolls the list to
                        // item index 3, while 0 leaves it at the start.
                        if (cloudProductReductionDto.getBargainNum() > 0) {
                            // 滚动到指定位置
                            binding.progressRecycler.post(() -> {
                                binding.progressRecycler.smoothScrollToPosition(cloudProductReductionDto.getBargainNum());
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * A null or empty SKU list stops the method after a toast, so the banner, title and share row
     * keep whatever they showed before.
     */
    private void initProductDetail(@NonNull CloudProductDetailDto cloudProductDetailDto) {
        // 构建banner数据
        if (cloudProductDetailDto.getSkuList() == null || cloudProductDetailDto.getSkuList().isEmpty()) {
            Toast.makeText(requireContext(), "没有规格参数！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Builds the banner with the product's main image first, then each SKU's main image in
        // list order. For example, two SKUs give three banner entries, and duplicates are not
        // removed.
        List<String> bannerList = Stream.concat(
                Stream.of(cloudProductDetailDto.getMainImg()),
                cloudProductDetailDto.getSkuList().stream().map(SkuListDto::getItemMainImg)
        ).collect(Collectors.toList());
        binding.banner.setAdapter(new BannerImageAdapter<String>(bannerList) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                Glide.with(requireActivity()).load(data).into(holder.imageView);
            }
        });
        binding.productName.setText(cloudProductDetailDto.getTitle());
        binding.virtualSalesCount.setText("已售" + cloudProductDetailDto.getVirtualSalesCount());
        // A zero commission hides the share row. Otherwise the share listener is rebound every
        // time a detail Success arrives.
        if (cloudProductDetailDto.getPromotedCommission() == 0) {
            // 隐藏分享好友
            binding.promotedCommissionWrapper.setVisibility(View.GONE);
        } else {
            binding.promotedCommissionWrapper.setVisibility(View.VISIBLE);
            binding.shareTitle.setText(String.format("分享好友下单预估最低返利分享金：%s起", new Percent2Yuan(cloudProductDetailDto.getPromotedCommission()).withChinaYuanPrefix()));
            binding.share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 获取当前sku
                    SkuListDto selectedSKu = viewModel.selectedCloudSku.getValue();
                    if (selectedSKu == null) {
                        return;
                    }
                    Result<CloudProductDetailDto> productDetailValue = viewModel.productDetail.getValue();
                    if (productDetailValue == null) {
                        return;
                    }
                    if (!(productDetailValue instanceof Success)) {
                        return;
                    }
                    CloudProductDetailDto cloudProductDetailDto = ((Success<CloudProductDetailDto>) productDetailValue).getData();
                    Result<UserBean> userBeanValue = viewModel.userBean.getValue();
                    if (userBeanValue == null) {
                        return;
                    }
                    if (!(userBeanValue instanceof Success)) {
                        return;
                    }
                    UserBean userBean = ((Success<UserBean>) userBeanValue).getData();
                    new ShareCloudProductDialog(requireContext(), apiService).show(selectedSKu, cloudProductDetailDto.getPromotedCommission(), userBean, viewModel.cloudProductId);
                }
            });
        }
    }

    /**
     * Every branch rebinds both unlockTag and btGet, which replaces the handlers from the previous
     * state. A state with no matching case leaves the views unchanged.
     */
    private void initReduction(@NonNull CloudProductReductionDto cloudProductReductionDto) {
        switch (cloudProductReductionDto.isTaskOpen()) {
            case UNLOCK:
                // 已解锁，可直接购买
                EventBus.getDefault().post(new EventContract.OnUnlockProductSuccess());
                binding.unlockTag.setText("已解锁");
                binding.countDownWrapper.setVisibility(View.GONE);
                binding.unlockTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(requireContext(), "已经解锁了会员价，快去下单吧！", Toast.LENGTH_SHORT).show();
                    }
                });
                binding.btGet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomDialog.show(requireActivity().getSupportFragmentManager(), "Product Detail");
                    }
                });
                break;
            case UNSTART:
                // 未开启，不用展示倒计时，直接去超值购买
                binding.unlockTag.setText("立即解锁");
                binding.countDownWrapper.setVisibility(View.GONE);
                binding.unlockTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 开启砍价
                        disposables.add(viewModel
                                .openCloudProductVipPriceTask()
                                .doOnSubscribe(new Consumer<Disposable>() {
                                    @Override
                                    public void accept(Disposable disposable) throws Throwable {
                                        binding.refresh.setRefreshing(true);
                                    }
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action() {
                                    @Override
                                    public void run() throws Throwable {
                                        binding.refresh.setRefreshing(false);
                                        // 开启解锁下一步
                                        viewModel.unlockAdManager.showGroupAd(requireActivity());
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Throwable {
                                        binding.refresh.setRefreshing(false);
                                        Toast.makeText(requireContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }));

                    }
                });
                binding.btGet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomDialog.show(requireActivity().getSupportFragmentManager(), "Product Detail");
                    }
                });
                break;
            case LOCK:
                // 未解锁， 展示倒计时
                binding.unlockTag.setText("继续解锁");
                binding.countDownWrapper.setVisibility(View.VISIBLE);
                // Registers this fragment for ad callbacks and resets the group progress before
                // the countdown starts, so a new unlock round begins from the first group.
                viewModel.unlockAdManager.setListener(this);
                viewModel.unlockAdManager.resetGroup();

                // 添加一个倒计时的操作
                long expiresTime = cloudProductReductionDto.getExpiresTime();
                long now = System.currentTimeMillis();
                // The countdown is the time left until expiry in milliseconds, ticking every 1000
                // ms. For example, an expiresTime 90,000 ms ahead of the current clock gives a
                // remain of 90000, which is 90 ticks.
                long remain = expiresTime - now;
                // 开始倒计时
                binding.countDownText.startCountdown(remain, 1000L);
                // 正常解锁操作
                binding.unlockTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ads are shown only when the detail is Success and isAdsCheckLimit
                        // returns true. If it returns false, the limit toast is shown instead, and
                        // a detail that is not Success asks the user to refresh.
                        Result<CloudProductDetailDto> value = viewModel.productDetail.getValue();
                        if (value instanceof Success) {
                            CloudProductDetailDto data = ((Success<CloudProductDetailDto>) value).getData();
                            if (data.isAdsCheckLimit()) {
                                viewModel.unlockAdManager.showGroupAd(requireActivity());
                            } else {
                                Toast.makeText(requireContext(), "观看的视频已达到上限", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(requireContext(), "请刷新商品详情", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
                // Buying stays blocked while the state is LOCK; the tap only shows a reminder
                // toast.
                binding.btGet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(requireContext(), "商品还未解锁会员价！快去解锁吧", Toast.LENGTH_SHORT).show();
                    }
                });
                break;

        }
    }

    /**
     * Shows both prices with the yuan prefix, the SKU label built by CloudProductSkuAdapter, and
     * the SKU's detail images in the vertical list.
     */
    private void initSkuDetail(@NonNull SkuListDto selectedSku) {
        binding.marketPrice.setText(new Percent2Yuan(selectedSku.getBoxPrice()).withChinaYuanPrefix());
        binding.vipPrice.setText(new Percent2Yuan(selectedSku.getBoxCouponPrice()).withChinaYuanPrefix());
        binding.sku.setText("已选：" + new CloudProductSkuAdapter(selectedSku).getSkuContent());
        imageAdapter.submitList(selectedSku.getDetailImgs());
    }

    /**
     * The order matters here. Injection must happen before the ViewModelProvider call because it
     * supplies factory, and the launcher must be registered here, before the fragment starts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bottomDialog = new CloudProductBottomDialog();
        ((MApplication) requireActivity().getApplication())
                .getAppComponent()
                .activityComponent()
                .inject(this);

        viewModel = new ViewModelProvider(requireActivity(), factory).get(CloudProductDetailViewModel.class);
        addressActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Results that are not RESULT_OK are ignored. Otherwise the JSON in "back_extra"
                // is parsed into an AddressDto, converted with AddressBean.fromDto, and handed to
                // userChangeAddress.
                if (result.getResultCode() != Activity.RESULT_OK) {
                    return;
                }
                Intent data = result.getData();
                if (data != null) {
                    String stringExtra = data.getStringExtra("back_extra");
                    Gson gson = new Gson();
                    AddressDto addressDto = gson.fromJson(stringExtra, AddressDto.class);
                    viewModel.userChangeAddress(AddressBean.fromDto(addressDto));
                }
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets the data-binding view model and the view lifecycle owner so that LiveData
        // expressions in the layout update. The progress list scrolls horizontally and the detail
        // images scroll vertically.
        binding = FragmentCloudProductDetailBinding.inflate(inflater, container, false);
        binding.setViewmodel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        LinearLayoutManager manager = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        binding.progressRecycler.setAdapter(adapter);
        binding.progressRecycler.setLayoutManager(manager);
        binding.skuDescription.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        binding.skuDescription.setAdapter(imageAdapter);
        // Observers are attached before the listeners and before the first refresh, so the first
        // emissions land on views that are already set up.
        initObserver();
        initListener();
        refreshProductDetail();
        return binding.getRoot();
    }

    /**
     * Runs when the view is created and on pull-to-refresh. The spinner turns on at subscription
     * and turns off on completion or error, and an error's message is shown as a toast.
     */
    private void refreshProductDetail() {
        disposables.add(viewModel.refreshComplete().doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Throwable {
                binding.refresh.setRefreshing(true);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
            @Override
            public void run() throws Throwable {
                binding.refresh.setRefreshing(false);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                binding.refresh.setRefreshing(false);
                Toast.makeText(requireContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Rx subscriptions need manual disposal. LiveData observers registered
        // with the view lifecycle owner detach on their own.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        disposables.clear();
    }


    /**
     * Ad manager errors are only shown as a toast, and no progress is reported to the server.
     */
    @Override
    public void onError(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Called when an ad is left before it finishes; only a toast is shown, and no progress request
     * is sent.
     */
    @Override
    public void onAdNotComplete() {
        Toast.makeText(requireContext(), "中途退出广告无法获取奖励...", Toast.LENGTH_SHORT).show();

    }

    /**
     * Shows the message in a plain AlertDialog; the product detail observer uses it for load
     * errors.
     */
    private void showDialog(String content) {
        new AlertDialog.Builder(requireContext())
                .setTitle("Debug").setMessage(content)
                .create().show();
    }


    /**
     * Reports one unit of unlock progress through notifyServerProgressAdd, with the spinner on
     * until the result arrives on the main thread, and then picks the dialog from the returned
     * remainder.
     */
    @Override
    public void onAllGroupsCompleted(List<String> transIds) {
        // 请求接口保存状态，并且进入dialog
        disposables.add(viewModel.notifyServerProgressAdd()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        binding.refresh.setRefreshing(true);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Result<CloudProductReductionDto>>() {
                    @Override
                    public void accept(Result<CloudProductReductionDto> cloudProductReductionDtoResult) throws Throwable {
                        binding.refresh.setRefreshing(false);
                        // The selected SKU supplies the prices and image shown in the dialogs, so
                        // without one the method stops before it looks at the result.
                        SkuListDto value = viewModel.selectedCloudSku.getValue();
                        if (value == null) {
                            Toast.makeText(requireContext(), "没有规格参数！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (cloudProductReductionDtoResult instanceof com.zx.leyidui.model.response.Error) {
                            String msg = ((com.zx.leyidui.model.response.Error) cloudProductReductionDtoResult).getMsg();
                            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Any result that is neither Error nor Success, such as Loading, gets the
                        // generic failure toast.
                        if (!(cloudProductReductionDtoResult instanceof Success)) {
                            Toast.makeText(requireContext(), "获取数据失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        CloudProductReductionDto data = ((Success<CloudProductReductionDto>) cloudProductReductionDtoResult).getData();
                        long expiresTime = data.getExpiresTime();
                        long now = System.currentTimeMillis();
                        long remain = expiresTime - now;
                        // With no remainder from the server, it falls back to the product's adsNum,
                        // as the progress list does.
                        if (data.getRemainder() == null && viewModel.productDetail.getValue() instanceof Success) {
                            data.setRemainder(((Success<CloudProductDetailDto>) viewModel.productDetail.getValue()).getData().getAdsNum());
                        }
                        // A positive remainder opens the progress dialog, whose button dismisses
                        // it and starts the next ad group. A remainder of 0 or less opens the
                        // success dialog instead. For example, a remainder of 2 shows progress and
                        // a remainder of 0 shows success.
                        if (data.getRemainder() > 0) {
                            Integer boxPrice = value.getBoxPrice();
                            Integer boxCouponPrice = value.getBoxCouponPrice();
                            UnlockProgressDialog dialog = new UnlockProgressDialog(requireContext(), adApiService);
                            dialog.setOnClickListener(new UnlockProgressDialog.OnClickListener() {
                                @Override
                                public void onClick() {
                                    dialog.dismiss();
                                    viewModel.unlockAdManager.showGroupAd(requireActivity());
                                }
                            });
                            dialog.show("解锁进度+1，继续加油解锁会员价带走商品~", remain);
                        } else if (data.getRemainder() <= 0) {
                            // 解锁完毕
                            UnlockSuccessDialog dialog = new UnlockSuccessDialog(requireContext(), adApiService);
                            dialog.setOnClickListener(new UnlockSuccessDialog.OnClickListener() {
                                @Override
                                public void onBuy() {
                                    // The success dialog's buy action shows the shared
                                    // bottomDialog through the child fragment manager.
                                    bottomDialog.show(getChildFragmentManager(), "product detail");
                                }
                            });
                            dialog.show(value.getBoxCouponPrice(), remain, value.getItemMainImg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        binding.refresh.setRefreshing(false);
                        Toast.makeText(requireContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }
}
