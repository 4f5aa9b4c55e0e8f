/*
 * Drives the screen where a user collects points toward a free product order. It shows the
 * product, store, progress and invite records, and walks the user through address confirmation to
 * the completion dialog. Two activity-scoped view models feed it through LiveData observers and a
 * one-shot event stream; the fragment turns their values into views and dialogs. Each order id
 * change fetches the order detail. A combined invite/user/order result sets the progress image; at
 * P75 or P100 it starts address confirmation, and at P100 that ends in the completion dialog. A
 * per-order preference flag records that the address is confirmed, so later passes skip straight
 * to completion.
 */
package com.zx.leyidui.ui.product.comm;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.youth.banner.util.BannerUtils;
import com.zx.leyidui.MApplication;
import com.zx.leyidui.ad.SingleAdGroupManager;
import com.zx.leyidui.adapter.banner.ProductDetailBannerAdapter;
import com.zx.leyidui.adapter.invite.InviteRecyclerAdapter;
import com.zx.leyidui.bean.address.AddressDto;
import com.zx.leyidui.bean.order.OrderDetailBean;
import com.zx.leyidui.bean.order.OrderInviteRecord;
import com.zx.leyidui.bean.product.ProductDetailBean;
import com.zx.leyidui.bean.store.StoreInfo;
import com.zx.leyidui.data.local.bean.UserBean;
import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.data.repository.AddressRepository;
import com.zx.leyidui.data.repository.DictRepository;
import com.zx.leyidui.databinding.FragmentInviteWatchBinding;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.dialog.InviteFriendsQrCodeDialog;
import com.zx.leyidui.dialog.InviteRecordDialog;
import com.zx.leyidui.dialog.productdetail.AddAddressDialog2;
import com.zx.leyidui.dialog.productdetail.ConfirmAddressDialog;
import com.zx.leyidui.dialog.productdetail.OrderCompleteDialog;
import com.zx.leyidui.dialog.productdetail.ProductRuleDialog;
import com.zx.leyidui.dialog.productdetail.ShareOrderDialog;
import com.zx.leyidui.dialog.productdetail.TakeFreeProductDialog;
import com.zx.leyidui.eventbus.EventContract;
import com.zx.leyidui.model.OrderStateVoEnum;
import com.zx.leyidui.model.beancobine.OIRUConbine;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;
import com.zx.leyidui.ui.mine.deliveryAddress.DeliveryAddressActivity;
import com.zx.leyidui.ui.mine.order.OrderListActivity;
import com.zx.leyidui.util.MWebViewClient;
import com.zx.leyidui.util.ProgressDialogUtils;
import com.zx.leyidui.util.RxUtil;
import com.zx.leyidui.util.SPUtil;
import com.zx.leyidui.view.FlowLayoutManager;
import com.zx.leyidui.view.OrderProgressHelper;
import com.zx.leyidui.view.RoundCircleIndicator;
import com.zx.leyidui.viewmodel.product.ProductInviteViewModel;
import com.zx.leyidui.viewmodel.product.ProductMainViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Registered as the ad group manager's listener in onCreateView, so rewarded ad results come back
 * through onAdNotComplete, onAllGroupsCompleted and onError.
 */
public class InviteWatchFragment extends Fragment implements SingleAdGroupManager.OnAdGroupCompleteListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @Inject
    @AuthClient
    ADApiService adApiService;
    private ProductRuleDialog productRuleDialog;
    /**
     * onActivityResult uses these two request codes to tell which address pick returned, so they
     * only need to differ from each other.
     */
    private final int AddAddressRequestCode = 0x176;
    private final int ConfirmAddressRequestCode = 0x1c7;
    private FragmentInviteWatchBinding binding;
    private ProductInviteViewModel viewModel;
    private String mParam1;
    private String mParam2;
    @Inject
    DictRepository dictRepository;
    /**
     * Holds the invite records without the current user's own entry; the assist count comes later
     * from the dictionary repository.
     */
    private final InviteRecyclerAdapter adapter = new InviteRecyclerAdapter(0);
    private RoundCircleIndicator circleIndicator;
    /**
     * Stays null until the first complete combined result arrives; showCompleteDialog treats null
     * and empty the same way and returns early.
     */
    private Optional<OrderProgressHelper.Progress> orderProgress;
    private AddAddressDialog2 addAddressDialog;
    private ConfirmAddressDialog confirmAddressDialog;
    @Inject
    @AuthClient
    ApiService apiService;
    private Disposable eventDisposable;
    /**
     * Stores one boolean per order, keyed by the order id as text. It is set on a successful
     * address change and read by showConfirmAddressDialog. Both places build the key so a given id
     * yields the same string.
     */
    private SPUtil orderAddressConfirmSp;
    @Inject
    AddressRepository addressRepository;
    private ProductMainViewModel mainViewModel;
    private TakeFreeProductDialog takeFreeProductDialog;
    private ProductDetailBannerAdapter bannerAdapter;
    @Inject
    ViewModelProvider.Factory factory;

    public InviteWatchFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment InviteWatchFragment.
     */
    public static InviteWatchFragment newInstance(String param1, String param2) {
        // The two string arguments come back out in onCreate through the same keys.
        InviteWatchFragment fragment = new InviteWatchFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private void showAddressDialog() {
        OrderDetailBean value = viewModel.orderDetailBeanLiveData.getValue();
        // When the order already has a receiver name, the confirm dialog is built from the order
        // itself. Otherwise (also before the order has loaded) the default address is looked up first.
        if (value != null && value.getReceiverName() != null) {
            confirmAddressDialog.initView(value);
            confirmAddressDialog.show();
            return;
        }

        // Any error from the default-address lookup falls back to the add-address dialog; a
        // success pre-fills the confirm dialog with that address.
        addressRepository.getDefaultAddressAtLeastOneSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addressBean -> {
                    confirmAddressDialog.initAddress(addressBean.toDto());
                    confirmAddressDialog.show();
                }, throwable -> {
                    addAddressDialog.show();
                });

    }

    /**
     * A null item returns before any view is touched, so the previous name and properties stay on
     * screen.
     */
    private void initProductDetail(OrderDetailBean.ItemsVO dataVO) {
        if (dataVO == null) {
            return;
        }
        binding.productName.setText(dataVO.getSpuName());
        // Joins the property value names with single spaces, so "Red" and "XL" become "Red XL". An
        // empty property list makes reduce yield an empty Optional, and the properties text is
        // left unchanged.
        dataVO.getProperties().stream().map(OrderDetailBean.ItemsVO.PropertiesVO::getValueName).reduce((s, s2) -> s + " " + s2)
                .ifPresent(
                        new Consumer<String>() {
                            @Override
                            public void accept(String s) {
                                binding.productProperties.setText(s);
                            }
                        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs here, before onCreateView reads the injected factory, repositories and
        // API services.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        MApplication application = (MApplication) requireActivity().getApplication();
        application.getAppComponent().activityComponent().inject(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
// Inflate the layout for this fragment
        binding = FragmentInviteWatchBinding.inflate(inflater, container, false);
        // Both view models are scoped to the host activity, so this fragment shares their LiveData
        // and state with the activity and any sibling fragments.
        viewModel = new ViewModelProvider(requireActivity(), factory).get(ProductInviteViewModel.class);
        mainViewModel = new ViewModelProvider(requireActivity(), factory).get(ProductMainViewModel.class);
        orderAddressConfirmSp = new SPUtil(requireActivity(), "order_address_confirm");
        binding.recycler.setLayoutManager(new FlowLayoutManager());
        binding.recycler.setAdapter(adapter);
        binding.webview.setNestedScrollingEnabled(true);
        WebSettings webSettings = binding.webview.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        binding.webview.setWebViewClient(new MWebViewClient());
        productRuleDialog = new ProductRuleDialog(requireContext());
        viewModel.singleAdGroupManager.setListener(this);
        // The dialog fields outlive the view. These null checks keep the same dialog instances
        // when the view is recreated, and the take-free dialog gets the injected ad API service.
        if (addAddressDialog == null) {
            addAddressDialog = new AddAddressDialog2(requireActivity());
        }
        if (confirmAddressDialog == null) {
            confirmAddressDialog = new ConfirmAddressDialog(requireActivity());
        }
        if (takeFreeProductDialog == null) {
            takeFreeProductDialog = new TakeFreeProductDialog(requireContext(), adApiService);
        }
        // Subscribed here and disposed in onDestroyView, so each view instance has exactly one
        // live subscription to the event stream.
        eventDisposable = viewModel.events.compose(RxUtil.applySchedulers()).subscribe(new io.reactivex.rxjava3.functions.Consumer<ProductInviteViewModel.Event>() {
            @Override
            public void accept(ProductInviteViewModel.Event event) throws Throwable {
                if (event instanceof ProductInviteViewModel.Event.ChangeAddressSuccess) {
                    Toast.makeText(requireContext(), "添加地址成功", Toast.LENGTH_SHORT).show();
                    // Marks this order's address as confirmed, so a later P75/P100 progress skips
                    // the address dialogs and goes straight to the completion check.
                    orderAddressConfirmSp.putBoolean(viewModel.orderId.getValue() + "", true);
                    addAddressDialog.dismiss();
                } else if (event instanceof ProductInviteViewModel.Event.ChangeAddressError) {
                    Toast.makeText(requireContext(), "添加地址失败:" + ((ProductInviteViewModel.Event.ChangeAddressError) event).msg, Toast.LENGTH_SHORT).show();
                } else if (event instanceof ProductInviteViewModel.Event.FetchInviteDataFailure) {
                    // The refresh spinner is stopped on both fetch failure and fetch success; the
                    // combined-result observer also stops it.
                    binding.refresh.setRefreshing(false);
                    Toast.makeText(requireContext(), ((ProductInviteViewModel.Event.FetchInviteDataFailure) event).msg, Toast.LENGTH_SHORT).show();
                } else if (event instanceof ProductInviteViewModel.Event.FetchInviteDataSuccess) {
                    binding.refresh.setRefreshing(false);
                }
            }
        }, new io.reactivex.rxjava3.functions.Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {

            }
        });

        // LiveData also delivers the current id when this observer attaches, so a recreated view
        // fetches the order detail again.
        viewModel.orderId.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                viewModel.fetchOrderDetail(integer);
            }
        });

        viewModel.storeLiveData.observe(getViewLifecycleOwner(), new Observer<StoreInfo>() {
            @Override
            public void onChanged(StoreInfo dataVO) {
                if (dataVO == null) {
                    return;
                }
                // The store card becomes visible only once a non-null store arrives, after a
                // product with a delivery template id has triggered the store fetch.
                binding.card3.setVisibility(View.VISIBLE);
                binding.storeTime.setText("");
                Glide.with(requireActivity())
                        .load(dataVO.getLogo())
                        .transform(new RoundedCorners(8))
                        .into(binding.storeIm);
                binding.storeName.setText(dataVO.getName());
                binding.storeAddress.setText(dataVO.getDetailAddress());

                // The click listeners are replaced on each emission and capture that emission's
                // store, so navigation and dialing always use the latest coordinates and phone.
                binding.storeNavigate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        navigateTo(dataVO.getLatitude(), dataVO.getLongitude(), dataVO.getName());
                    }
                });
                binding.storePhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                        dialIntent.setData(Uri.parse("tel:" + dataVO.getPhone()));
                        // resolveActivity returns null when no installed app handles ACTION_DIAL,
                        // which is why the toast branch exists instead of letting startActivity
                        // throw.
                        if (dialIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
                            startActivity(dialIntent);
                        } else {
                            // 处理无法找到拨号应用的情况
                            Toast.makeText(requireContext(), "无法找到拨号应用", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });

        viewModel.orderDetailRewardWrapperLiveData.observe(getViewLifecycleOwner(), new Observer<ProductInviteViewModel.OrderDetailRewardWrapper>() {
            @Override
            public void onChanged(ProductInviteViewModel.OrderDetailRewardWrapper orderDetailRewardWrapper) {
                // Each of the ad reward, order detail, invite record and user result must be
                // present, and the user result must be a Success. Any missing part drops this
                // emission without feedback.
                if (orderDetailRewardWrapper == null) {
                    return;
                }

                if (orderDetailRewardWrapper.getAdRewardRes() == null) {
                    return;
                }

                if (orderDetailRewardWrapper.getOrderDetailBean() == null) {
                    return;
                }

                if (orderDetailRewardWrapper.getOrderInviteRecord() == null) {
                    return;
                }

                if (orderDetailRewardWrapper.getUserBeanResult() == null) {
                    return;
                }

                if (!(orderDetailRewardWrapper.getUserBeanResult() instanceof Success)) {
                    return;
                }
                Integer adReward = orderDetailRewardWrapper.getAdRewardRes().getRewardPoint();

                UserBean user = ((Success<UserBean>) orderDetailRewardWrapper.getUserBeanResult()).getData();
                // Adds up the points of every invite record; an empty list gives 0.
                long orderInvitePoint = orderDetailRewardWrapper.getOrderInviteRecord().getList().stream().mapToInt(OrderInviteRecord.ListVO::getPoint).sum();
                long sum = adReward + user.getPoint() + orderInvitePoint;
                long totalPoint = orderDetailRewardWrapper.getOrderDetailBean().getTotalPoint();
                // Example: ad reward 10, user points 30 and invite points 20 give 60. That is
                // below a total of 100, so the take-free dialog opens with 60 as the current sum
                // and 10 as the ad reward. A sum equal to or above the total shows nothing.
                if (sum < totalPoint) {
                    takeFreeProductDialog.initView(orderDetailRewardWrapper.getOrderDetailBean(), (int) sum, adReward);
                    takeFreeProductDialog.show();
                }

            }
        });

        viewModel.productDetailLivedata.observe(getViewLifecycleOwner(), new Observer<ProductDetailBean>() {
            @Override
            public void onChanged(ProductDetailBean dataVO) {
                // A new banner adapter is built for each product emission, while the circle
                // indicator is created once and reused.
                binding.exchangeCount.setText("已兑：" + dataVO.getSalesCount());
                bannerAdapter = new ProductDetailBannerAdapter(dataVO.getSliderPicUrls());
                String deliveryTemplateId = dataVO.getDeliveryTemplateId();
                // Only a non-empty delivery template id triggers the store fetch that feeds
                // storeLiveData; otherwise the store card stays hidden.
                if (!TextUtils.isEmpty(deliveryTemplateId)) {
                    viewModel.fetchStoreInfo(deliveryTemplateId);
                }
                binding.banner.setAdapter(bannerAdapter);
                if (circleIndicator == null) {
                    circleIndicator = new RoundCircleIndicator(getContext());
                }
                binding.banner.setIndicator(circleIndicator)
                        .setIndicatorWidth(BannerUtils.dp2px(8), BannerUtils.dp2px(8))
                        .setIndicatorNormalColor(Color.parseColor("#FFFFFF"))
                        .setIndicatorSelectedColor(Color.parseColor("#D3F529"));
                // The product description is treated as an HTML fragment with no base URL, so
                // relative links inside it have nothing to resolve against.
                binding.webview.loadDataWithBaseURL(null, dataVO.getDescription(), "text/html", "utf-8", null);
            }
        });

        viewModel.oIRUConbineLiveData.observe(getViewLifecycleOwner(), new Observer<OIRUConbine>() {
            @Override
            public void onChanged(OIRUConbine oiruConbine) {
                // The spinner is stopped before the null checks, so an incomplete combined result
                // still ends the refresh.
                binding.refresh.setRefreshing(false);
                if (oiruConbine == null) {
                    return;
                }
                if (oiruConbine.getOrderInviteRecord() == null) {
                    return;
                }
                if (!(oiruConbine.getUserBean() instanceof Success)) {
                    return;
                }
                if (oiruConbine.getOrderDetailBean() == null) {
                    return;
                }
                OrderDetailBean orderDetailBean = oiruConbine.getOrderDetailBean();
                UserBean user = ((Success<UserBean>) oiruConbine.getUserBean()).getData();
                OrderInviteRecord orderInviteRecord = oiruConbine.getOrderInviteRecord();
                int totalPoint = orderDetailBean.getTotalPoint();
                // The invite point sum plus the user's own points is the progress toward the
                // order's total point cost.
                long assistCount = oiruConbine.getOrderInviteRecord().getList().stream().mapToInt(OrderInviteRecord.ListVO::getPoint).sum();
                long sumPoint = assistCount + user.getPoint();
                // Only P75 and P100 start the address flow; any other progress value just swaps
                // the progress image.
                orderProgress = OrderProgressHelper.getOrderProgressImage(totalPoint, (int) sumPoint);
                orderProgress.ifPresent(new Consumer<OrderProgressHelper.Progress>() {
                    @Override
                    public void accept(OrderProgressHelper.Progress progress) {
                        binding.inviteProgressIm.setImageResource(progress.progressBitmapId);
                        switch (progress) {
                            case P75:
                            case P100:
                                showConfirmAddressDialog();
                                break;
                        }
                    }
                });
                // Example: a total of 100 with 120 collected gives a difference of -20, so the
                // tags read 100 and 0. With 60 collected they read 60 and 40, and the shown
                // amounts never exceed the total.
                long diffPoint = totalPoint - sumPoint;
                if (diffPoint < 0) {
                    binding.pointTag1.setText(totalPoint + "积分");
                    binding.pointTag2.setText("0积分");
                } else {
                    binding.pointTag1.setText(sumPoint + "积分");
                    binding.pointTag2.setText(diffPoint + "积分");
                }
                // Drops the current user's own record, so the list shows only helpers other than
                // the user.
                List<OrderInviteRecord.ListVO> inviteRecord = orderInviteRecord.getList().stream().filter(new Predicate<OrderInviteRecord.ListVO>() {
                    @Override
                    public boolean test(OrderInviteRecord.ListVO it) {
                        return it.getUserId() != user.getId();
                    }
                }).collect(Collectors.toList());
                adapter.setData(inviteRecord);
            }
        });

        viewModel.orderDetailBeanLiveData.observe(getViewLifecycleOwner(), new Observer<OrderDetailBean>() {
            @Override
            public void onChanged(OrderDetailBean dataVO) {
                // Only the first order item feeds the product name and properties.
                OrderDetailBean.ItemsVO itemsVO = dataVO.getItems().get(0);
                initProductDetail(itemsVO);
            }
        });

        dictRepository.assistCount.observe(getViewLifecycleOwner(), new Observer<Result<Integer>>() {
            @Override
            public void onChanged(Result<Integer> result) {
                // The adapter needs a Success value before it can show assist counts; other result
                // types do not change it.
                if (result instanceof Success) {
                    // The adapter gets the assist count from the dictionary repository. An Error
                    // shows a toast instead; Empty (not loaded yet) waits.
                    adapter.setAssistCount(((Success<Integer>) result).getData());
                } else if (result instanceof com.zx.leyidui.model.response.Error) {
                    Toast.makeText(requireContext(), "助力生效数据加载失败", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.helpRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OIRUConbine combine = viewModel.oIRUConbineLiveData.getValue();
                // The same checks as the combined-result observer, but failures show a toast
                // asking for a refresh instead of staying silent.
                if (combine == null || combine.getOrderInviteRecord() == null || combine.getUserBean() == null) {
                    Toast.makeText(requireContext(), "请刷新页面数据重试", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!(combine.getUserBean() instanceof Success)) {
                    Toast.makeText(requireContext(), "请刷新页面数据重试", Toast.LENGTH_SHORT).show();
                    return;
                }
                OrderInviteRecord orderInviteRecord = combine.getOrderInviteRecord();
                UserBean user = ((Success<UserBean>) combine.getUserBean()).getData();
                List<OrderInviteRecord.ListVO> inviteRecord = orderInviteRecord.getList().stream().filter(new Predicate<OrderInviteRecord.ListVO>() {
                    @Override
                    public boolean test(OrderInviteRecord.ListVO it) {
                        return it.getUserId() != user.getId();
                    }
                }).collect(Collectors.toList());
                // The filtered list is wrapped in a new record object, so the dialog shows the
                // same helpers as the on-screen list, without the user's own entry.
                OrderInviteRecord filterDelUser = new OrderInviteRecord();
                filterDelUser.setList(inviteRecord);
                new InviteRecordDialog(requireActivity(), filterDelUser).show();
            }
        });
        binding.invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer orderId = viewModel.orderId.getValue();
                // The button does nothing until an order id has been set on the view model.
                if (orderId == null) return;
                new InviteFriendsQrCodeDialog(requireActivity(), apiService, orderId).show();
            }
        });
        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner started by this gesture is stopped by the fetch events or the
                // combined-result observer.
                viewModel.fetchInviteRecord();
            }
        });
        binding.activityRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productRuleDialog.show();
                productRuleDialog.init(viewModel.rule);
            }
        });
        binding.btGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outcome is not returned here; it arrives later through the three ad listener
                // callbacks on this fragment.
                showAd();
            }
        });
        // The add and change paths open the same address screen with the same extra. Only the
        // request code differs, and onActivityResult uses it to decide whether the picked address
        // is applied or only shown.
        addAddressDialog.setClickListener(new AddAddressDialog2.ClickListener() {
            @Override
            public void onAddAddress() {
                Intent intent = new Intent(requireActivity(), DeliveryAddressActivity.class);
                intent.putExtra("model", 0x1);
                startActivityForResult(intent, AddAddressRequestCode);
            }
        });
        confirmAddressDialog.setClickListener(new ConfirmAddressDialog.ClickListener() {
            @Override
            public void onChangeAddress(DialogInterface dialog) {
                Intent intent = new Intent(requireActivity(), DeliveryAddressActivity.class);
                intent.putExtra("model", 0x1);
                startActivityForResult(intent, ConfirmAddressRequestCode);
            }

            @Override
            public void onConfirmAddress(DialogInterface dialog, AddressDto dataVO) {
                // A null address leaves the dialog open and changes nothing.
                if (dataVO == null) {
                    return;
                }
                dialog.dismiss();
                // The address change runs in the view model; showCompleteDialog then decides on
                // its own whether the order is complete enough for the completion dialog.
                viewModel.changeOrderAddress(viewModel.orderId.getValue(), dataVO);
                dialog.dismiss();
                showCompleteDialog();
            }
        });

        takeFreeProductDialog.setOnClickListener(new TakeFreeProductDialog.OnClickListener() {
            @Override
            public void onClose(DialogInterface dialog) {
                dialog.dismiss();
            }

            @Override
            public void onContinue(DialogInterface dialog) {
                // Continuing closes the dialog and starts another rewarded ad round.
                dialog.dismiss();
                showAd();
            }

            @Override
            public void onInviteFriend(DialogInterface dialog) {
                dialog.dismiss();
                Integer orderId = viewModel.orderId.getValue();
                if (orderId == null) return;
                new InviteFriendsQrCodeDialog(requireContext(), apiService, orderId).show();
            }
        });
        // Closes any progress dialog still open from earlier, once the view is set up.
        ProgressDialogUtils.closeDialog();
        // Fills viewModel.rule, which the activity-rule click passes to the rule dialog.
        viewModel.fetchActivityRule();
        return binding.getRoot();
    }

    private void showAd() {
        viewModel.singleAdGroupManager.showGroupAd(requireActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked address arrives as JSON under "back_extra". Gson returns null for a null
        // string, and the null checks then end this branch.
        if (resultCode == Activity.RESULT_OK && requestCode == AddAddressRequestCode) {
            if (data == null) return;
            String extras = data.getStringExtra("back_extra");
            Gson gson = new Gson();
            AddressDto addressDto = gson.fromJson(extras, AddressDto.class);
            if (addressDto == null) return;
            // An address added from the add-address dialog is applied to the order at once, and
            // the completion check follows.
            viewModel.changeOrderAddress(viewModel.orderId.getValue(), addressDto);
            showCompleteDialog();
        }

        if (resultCode == Activity.RESULT_OK && requestCode == ConfirmAddressRequestCode) {
            if (data == null) return;
            String extras = data.getStringExtra("back_extra");
            Gson gson = new Gson();
            AddressDto addressDto = gson.fromJson(extras, AddressDto.class);
            if (addressDto == null) return;
            // An address picked while changing only refills the confirm dialog; the user still has
            // to confirm it before the order changes.
            confirmAddressDialog.initAddress(addressDto);
        }
    }

    /**
     * Offers Google Maps, Waze and any geo: handler in one chooser. Locale.CHINA fixes '.' as the
     * decimal separator, so %f gives "31.230416" on any device locale. The label goes into the geo
     * URI percent-encoded.
     */
    private void navigateTo(double latitude, double longitude, String label) {
        List<Intent> possibleIntents = new ArrayList<>();

        // 尝试Google Maps
        Intent googleMapsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.CHINA, "google.navigation:q=%f,%f&mode=d", latitude, longitude)));
        googleMapsIntent.setPackage("com.google.android.apps.maps");
        possibleIntents.add(googleMapsIntent);

        // 尝试Waze
        Intent wazeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.CHINA, "waze://?ll=%f,%f&navigate=yes", latitude, longitude)));
        wazeIntent.setPackage("com.waze");
        possibleIntents.add(wazeIntent);

        // 尝试通用的地图应用
        Intent mapsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.CHINA, "geo:%f,%f?q=%f,%f(%s)", latitude, longitude, latitude, longitude, Uri.encode(label))));
        possibleIntents.add(mapsIntent);

        // 创建Chooser Intent
        Intent chooserIntent = Intent.createChooser(possibleIntents.remove(0), "选择导航应用");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, possibleIntents.toArray(new Parcelable[0]));

        // startActivity throws ActivityNotFoundException when nothing can handle the chooser; it
        // is turned into a toast rather than a crash.
        try {
            startActivity(chooserIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(requireContext(), "未找到可用的导航应用", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The event subscription is the only subscription disposed here; the LiveData observers
        // are tied to the view lifecycle owner.
        if (eventDisposable != null) {
            if (!eventDisposable.isDisposed()) {
                eventDisposable.dispose();
            }
        }
    }


    @Override
    public void onAdNotComplete() {
        // Fires when the user leaves an ad early; no reward request is sent in that case.
        Toast.makeText(requireContext(), "中途退出广告无法获取奖励...", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAllGroupsCompleted(List<String> transIds) {
        // 处理全部广告组完成
        viewModel.getHelpReward(viewModel.orderId.getValue(), transIds).subscribe(new io.reactivex.rxjava3.functions.Consumer<Result<Void>>() {
            @Override
            public void accept(Result<Void> voidResult) throws Throwable {
                if (voidResult instanceof com.zx.leyidui.model.response.Error) {
                    Toast.makeText(requireContext(), ((com.zx.leyidui.model.response.Error) voidResult).getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, throwable -> {
            Toast.makeText(requireContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void onError(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only runs when invite records, order detail and a P100 progress are all present. A P75
     * confirmation therefore just updates the address and stops here.
     */
    private void showCompleteDialog() {
        OrderInviteRecord orderInviteRecord = viewModel.orderInviteRecordLiveData.getValue();
        if (orderInviteRecord == null) return;
        OrderDetailBean orderDetailBean = viewModel.orderDetailBeanLiveData.getValue();
        if (orderDetailBean == null) return;
        if (orderProgress == null || !(orderProgress.isPresent())) return;
        if (orderProgress.get() != OrderProgressHelper.Progress.P100) return;
        if (takeFreeProductDialog != null && takeFreeProductDialog.isShowing()) {
            takeFreeProductDialog.dismiss();
        }
        // Other EventBus subscribers are told the free product was taken before the completion
        // dialog appears.
        EventBus.getDefault().post(new EventContract.OnTakeFreeProductSuccess());
        OrderCompleteDialog orderCompleteDialog = new OrderCompleteDialog(requireContext(), viewModel.shareOrderRewardPoint);
        orderCompleteDialog.setClickListener(new OrderCompleteDialog.ClickListener() {
            @Override
            public void onClose(DialogInterface dialog) {
                // Closing reports share state 2 and finishes the host activity; each share action
                // below reports state 1 instead.
                viewModel.changeShareState(viewModel.orderId.getValue(), 2);
                dialog.dismiss();
                requireActivity().finish();
            }

            @Override
            public void onSharedOrder(DialogInterface dialog) {
                ShareOrderDialog shareOrderDialog = new ShareOrderDialog(requireContext(), apiService);
                shareOrderDialog.setClickListener(new ShareOrderDialog.ClickListener() {
                    @Override
                    public void onSaveImage() {
                        viewModel.changeShareState(viewModel.orderId.getValue(), 1);
                    }

                    @Override
                    public void onToSharedFriend() {
                        viewModel.changeShareState(viewModel.orderId.getValue(), 1);
                    }

                    @Override
                    public void onToSharedWx() {
                        viewModel.changeShareState(viewModel.orderId.getValue(), 1);
                    }
                });
                shareOrderDialog.show();
            }

            @Override
            public void onShowOrder(DialogInterface dialog) {
                dialog.dismiss();
                Intent inte = new Intent(getContext(), OrderListActivity.class);
                // Opens the order list on the Packed state tab, then finishes this screen so the
                // user does not come back to it.
                inte.putExtra(OrderStateVoEnum.class.getSimpleName(), OrderStateVoEnum.Packed.type);
                requireActivity().startActivity(inte);
                requireActivity().finish();
            }
        });
        orderCompleteDialog.initView(viewModel.productDetailLivedata.getValue());
        orderCompleteDialog.show();
    }

    private void showConfirmAddressDialog() {
        // Reads the flag set after a successful address change. When it is true, the address was
        // already confirmed for this order and only the completion check runs.
        boolean flag = orderAddressConfirmSp.getBoolean(String.valueOf(viewModel.orderId.getValue()), false);

        if (flag) {
            showCompleteDialog();
        } else {

            showAddressDialog();
        }
    }
}
