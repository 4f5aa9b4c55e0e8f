/*
 * Shows one product's detail page inside a host activity and drives the point-order, free-order
 * and WeChat payment flows started from it. The fragment shares ProductDetailViewModel and
 * ProductMainViewModel with its activity. A value on intentData triggers fetchProductDetail. The
 * resulting detail fills either the plain layout (activity type 0) or the new-customer layout
 * (type 1), and either fill may request store info for a third card. Order results arrive as
 * Result values (Loading, Success, Error) on RxJava streams held in one CompositeDisposable; each
 * handler toggles the shared progress dialog, opens dialogs or posts a page change through
 * mainViewModel.pageNavigation. Payment progress is tracked in viewModel.payModel, whose events
 * come from these handlers and from WxPayResultEvent on EventBus, all set up in onCreateView and
 * released in onDestroyView.
 */
package com.zx.leyidui.ui.product.comm;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.util.BannerUtils;
import com.zx.leyidui.MApplication;
import com.zx.leyidui.adapter.banner.ProductDetailBannerAdapter;
import com.zx.leyidui.bean.BaseResp;
import com.zx.leyidui.bean.order.CreatePointOrderResp;
import com.zx.leyidui.bean.order.OrderListBean;
import com.zx.leyidui.bean.order.PayOrderDetailDto;
import com.zx.leyidui.bean.product.ProductDetailBean;
import com.zx.leyidui.bean.store.StoreInfo;
import com.zx.leyidui.data.local.bean.UserBean;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.data.repository.DictRepository;
import com.zx.leyidui.data.repository.UserRepository;
import com.zx.leyidui.databinding.FragmentProductMainBinding;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.dialog.ProductBottomDialog;
import com.zx.leyidui.dialog.productdetail.ExchangeWaitingSendDialog;
import com.zx.leyidui.dialog.productdetail.InprocessOrderGiveupDialog;
import com.zx.leyidui.dialog.productdetail.SelloutDialog;
import com.zx.leyidui.model.OrderStateVoEnum;
import com.zx.leyidui.model.order.CreateOrderContract;
import com.zx.leyidui.model.pay.PayChannel;
import com.zx.leyidui.model.pay.PayOrderVo;
import com.zx.leyidui.model.pay.WxPayResultEvent;
import com.zx.leyidui.model.pay.payMachine.PayEvent;
import com.zx.leyidui.model.pay.payMachine.PayState;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;
import com.zx.leyidui.ui.mine.order.OrderListActivity;
import com.zx.leyidui.util.ADCountDownTimerUtil;
import com.zx.leyidui.util.MWebViewClient;
import com.zx.leyidui.util.ProgressDialogUtils;
import com.zx.leyidui.view.RoundCircleIndicator;
import com.zx.leyidui.viewmodel.product.ProductDetailViewModel;
import com.zx.leyidui.viewmodel.product.ProductMainViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.ThreadMode;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ProductMainFragment extends Fragment {
    /**
     * Set in onCreateView; the observers and click handlers below reach their views through it, so
     * they are only meaningful while the view exists.
     */
    private FragmentProductMainBinding binding;

    /**
     * The four injected fields are filled by the inject call in onCreate, so they are null until
     * then; onCreateView relies on factory already being set.
     */
    @Inject
    UserRepository userRepository;
    @Inject
    DictRepository dictRepository;

    /**
     * Carries the AuthClient qualifier and is only handed on to InprocessOrderGiveupDialog when an
     * in-process order is shown.
     */
    @Inject
    @AuthClient
    ApiService apiService;

    /**
     * Used only for ProductDetailViewModel; ProductMainViewModel is obtained with the default
     * factory.
     */
    @Inject
    ViewModelProvider.Factory factory;

    /**
     * Both view models are scoped to the host activity, so their LiveData and streams outlive this
     * fragment's view and are shared with anything else using the same activity provider.
     */
    private ProductDetailViewModel viewModel;
    private ProductMainViewModel mainViewModel;

    /**
     * Replaced with a new adapter every time a product detail is rendered.
     */
    private ProductDetailBannerAdapter bannerAdapter;

    /**
     * Built in onCreateView and shown from the selected-SKU observer whenever the chosen SKU has
     * no stock; its confirm button closes the whole activity.
     */
    private SelloutDialog selloutDialog = null;

    /**
     * Created by whichever of initView or initNewCustomerView runs first and reused if the detail
     * is delivered again.
     */
    private RoundCircleIndicator circleIndicator; // 生命周期跟视图一致，在视图销毁时置空

    /**
     * Cleared, not disposed, in onDestroyView: clear drops the current subscriptions but keeps the
     * container usable, so a recreated view can add new ones; a disposed container would dispose
     * them immediately.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * One instance for the fragment's lifetime; shown by showProductDialog and dismissed after a
     * point order succeeds or after an old order is replaced.
     */
    private final ProductBottomDialog productBottomDialog = new ProductBottomDialog();

    private final ADCountDownTimerUtil adCountDownTimerUtil = new ADCountDownTimerUtil();

    /**
     * Scales by screen density and rounds, e.g. 8 dp at density 2.75 gives 8 × 2.75 = 22 px.
     */
    private int dpToPx(int dp) {
        final float scale = getResources().getDisplayMetrics().density;
        return Math.round(dp * scale);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs here, before onCreateView, because that method builds the activity view
        // model with the injected factory.
        super.onCreate(savedInstanceState);
        // The cast requires the app's Application class to be MApplication.
        MApplication application = (MApplication) requireActivity().getApplication();
        application.getAppComponent().activityComponent().inject(this);
    }

    /**
     * Shared error reporter for the order streams: null and non-Error results are ignored, and for
     * an Error the throwable's message is preferred over the server message from getMsg.
     */
    private void handlerCreateOrderError(Result<?> data) {
        if (data == null) {
            return;
        }
        if (!(data instanceof com.zx.leyidui.model.response.Error)) {
            return;
        }
        com.zx.leyidui.model.response.Error<?> errorResult = (com.zx.leyidui.model.response.Error<?>) data;
        Throwable throwable = errorResult.getThrowable();
        if (throwable != null) {
            Toast.makeText(requireContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(requireContext(), errorResult.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentProductMainBinding.inflate(inflater, container, false);
        // Same activity-scoped instance on every view creation, so a recreated view sees the state
        // already loaded.
        viewModel = new ViewModelProvider(requireActivity(), factory).get(ProductDetailViewModel.class);
        mainViewModel = new ViewModelProvider(requireActivity()).get(ProductMainViewModel.class);


        // The binding observes LiveData only while this view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Exposes the view model to the layout's binding expressions.
        binding.setData(viewModel);

        // Paired with unregister in onDestroyView; EventBus rejects registering the same
        // subscriber twice, so the two calls must stay in matching view lifecycle methods.
        EventBus.getDefault().register(this);


        binding.webview.setNestedScrollingEnabled(true);
        // JavaScript is on for the product description HTML that the init methods load into this
        // WebView.
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.setWebViewClient(new MWebViewClient());


        // Needs a context, so it is rebuilt with each view rather than at field initialisation.
        selloutDialog = new SelloutDialog(requireContext());

        // Cancel leaves the page open; confirm leaves the product page entirely.
        selloutDialog.setListener(new SelloutDialog.OnClickListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }

            @Override
            public void onConfirm(DialogInterface dialog) {
                requireActivity().finish();
            }
        });

        // Because LiveData hands its latest value to a new observer, each time the view is
        // recreated the current intent data is delivered again and the detail is fetched again. A
        // null value is ignored.
        viewModel.intentData.observe(getViewLifecycleOwner(), new Observer<ProductDetailViewModel.ProductListItemIntentDataWrapper>() {
            @Override
            public void onChanged(ProductDetailViewModel.ProductListItemIntentDataWrapper productListItemIntentDataWrapper) {
                if (productListItemIntentDataWrapper == null) {
                    return;
                }
                viewModel.fetchProductDetail(productListItemIntentDataWrapper.getSpuId());
            }
        });

        // Chooses the layout from the intent's activity type: 0 fills the plain layout, 1 the
        // new-customer layout; a missing intent, a null type or any other number leaves both
        // untouched.
        viewModel.productDetailLiveData.observe(getViewLifecycleOwner(), new Observer<ProductDetailBean>() {
            @Override
            public void onChanged(ProductDetailBean productDetailBean) {
                ProductDetailViewModel.ProductListItemIntentDataWrapper value = viewModel.intentData.getValue();
                if (value == null) {
                    return;
                }
                Integer activityType = value.getActivityType();
                if (activityType == null) {
                    return;
                }
                switch (activityType) {
                    case 0:
                        initView(productDetailBean);
                        break;
                    case 1:
                        initNewCustomerView(productDetailBean);
                        break;
                }
            }
        });




        // Fed by fetchStoreInfo from the init methods; the card stays hidden until a non-null
        // store arrives.
        viewModel.storeLiveData.observe(getViewLifecycleOwner(), new Observer<StoreInfo>() {
            @Override
            public void onChanged(StoreInfo dataVO) {
                if (dataVO == null) {
                    return;
                }
                ProductMainFragment.this.binding.card3.setVisibility(View.VISIBLE);
                ProductMainFragment.this.binding.storeTime.setText(""); // 营业时间

                // RoundedCorners takes its radius in pixels, so the logo corners are 8 px
                // regardless of density.
                Glide.with(ProductMainFragment.this.requireActivity())
                        .load(dataVO.getLogo())
                        .transform(new RoundedCorners(8))
                        .into(ProductMainFragment.this.binding.storeIm);

                ProductMainFragment.this.binding.storeName.setText(dataVO.getName());
                ProductMainFragment.this.binding.storeAddress.setText(dataVO.getDetailAddress());

                // The listener captures this dataVO, and each new store value replaces it, so
                // navigation uses the latest store's coordinates and name.
                ProductMainFragment.this.binding.storeNavigate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        navigateTo(dataVO.getLatitude(), dataVO.getLongitude(), dataVO.getName());
                    }
                });
                ProductMainFragment.this.binding.storePhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL only fills the dialer with the number and needs no call
                        // permission; resolveActivity is checked first because startActivity
                        // throws when no app can handle the intent.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + dataVO.getPhone()));
                        if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
                            startActivity(intent);
                        } else {
                            Toast.makeText(requireContext(), "无法找到拨号应用", Toast.LENGTH_SHORT).show();
                        }
                    }
                });


            }
        });

        // Result of checking for an in-process order and then creating a free order. Success
        // closes the progress dialog, and only a CreateFreeOrderSuccess moves on to the invite
        // page for the new order. Errors are split: an existing in-process order opens the give-up
        // dialog, any other error is toasted. Loading shows progress.
        disposables.add(viewModel.checkProcessOrderAndCreateEvent.subscribe(new Consumer<Result<CreatePointOrderResp>>() {
            @Override
            public void accept(Result<CreatePointOrderResp> data) throws Throwable {
                if (data instanceof Success) {
                    ProgressDialogUtils.closeDialog();
                    if (data instanceof CreateOrderContract.CreateFreeOrderSuccess) {
                        CreateOrderContract.CreateFreeOrderSuccess<CreatePointOrderResp> free = (CreateOrderContract.CreateFreeOrderSuccess<CreatePointOrderResp>) data;
                        CreatePointOrderResp orderData = free.getData();
                        // postValue can be called from any thread; the page change reaches
                        // observers later on the main thread.
                        mainViewModel.pageNavigation.postValue(new ProductMainViewModel.ProductPage.ProductInvitePage(orderData.getId()));

                    }
                } else if (data instanceof com.zx.leyidui.model.response.Error) {
                    // HasProcessOrderError is an Error subtype carrying the blocking order, so it
                    // is tested before the generic toast.
                    if (data instanceof CreateOrderContract.HasProcessOrderError) {
                        CreateOrderContract.HasProcessOrderError<CreatePointOrderResp> error = (CreateOrderContract.HasProcessOrderError<CreatePointOrderResp>) data;
                        OrderListBean.ListVO order = error.getOrder();
                        showProcessOrder(order);

                    } else {
                        handlerCreateOrderError(data);
                    }
                    ProgressDialogUtils.closeDialog();
                } else if (data instanceof com.zx.leyidui.model.response.Loading) {
                    ProgressDialogUtils.showLoadingDialog(requireContext());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {

            }
        }));

        // Result of creating a point order. On success the bottom sheet is closed and a dialog
        // offers to jump to the order list or stay on the page.
        disposables.add(viewModel.createPointOrderEvent.subscribe(new Consumer<Result<CreatePointOrderResp>>() {
            @Override
            public void accept(Result<CreatePointOrderResp> data) throws Throwable {
                if (data instanceof Success) {
                    ProgressDialogUtils.closeDialog();
                    Success<CreatePointOrderResp> result = (Success<CreatePointOrderResp>) data;
                    CreatePointOrderResp orderData = result.getData();
                    Toast.makeText(requireContext(), "创建订单成功，请到个人中心查看订单", Toast.LENGTH_SHORT).show();

                    productBottomDialog.dismiss();
                    ExchangeWaitingSendDialog exchangeWaitingSendDialog = new ExchangeWaitingSendDialog(requireContext());
                    exchangeWaitingSendDialog.setOnClickListener(new ExchangeWaitingSendDialog.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog) {
                            dialog.dismiss();
                            Intent intent = new Intent(ProductMainFragment.this.getContext(), OrderListActivity.class);
                            // The state type is passed under the enum's simple class name as the
                            // key, which OrderListActivity has to read with the same key.
                            intent.putExtra(OrderStateVoEnum.class.getSimpleName(), OrderStateVoEnum.Packed.type);
                            ProductMainFragment.this.requireActivity().startActivity(intent);
                            ProductMainFragment.this.requireActivity().finish(); // 结束掉当前页面
                        }

                        @Override
                        public void onClose(DialogInterface dialog) {
                            dialog.dismiss();
                        }
                    });
                    exchangeWaitingSendDialog.show();
                } else if (data instanceof com.zx.leyidui.model.response.Error) {
                    handlerCreateOrderError(data);
                    ProgressDialogUtils.closeDialog();
                } else if (data instanceof com.zx.leyidui.model.response.Loading) {
                    ProgressDialogUtils.showLoadingDialog(requireContext());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {

            }
        }));


        // Result of creating a native WeChat order. Success stores the pay order id and fires
        // CreateNativeOrderSuccess before asking the user; choosing pay calls payOrder with
        // WX_PAY, whose outcome arrives on payResultEvent, while declining only closes the dialog.
        disposables.add(viewModel.createWxOrderEvent.subscribe(new Consumer<Result<CreatePointOrderResp>>() {
            @Override
            public void accept(Result<CreatePointOrderResp> data) throws Throwable {
                if (data instanceof Success) {
                    ProgressDialogUtils.closeDialog();
                    Success<CreatePointOrderResp> result = (Success<CreatePointOrderResp>) data;
                    CreatePointOrderResp orderData = result.getData();


                    viewModel.payModel.setPayOrderId(orderData.getPayOrderId());
                    viewModel.payModel.transferStatusByEvent(PayEvent.CreateNativeOrderSuccess);

                    new AlertDialog.Builder(requireContext())
                            .setTitle("创建微信订单")
                            .setMessage("成功 订单id：" + orderData.getPayOrderId())
                            .setNegativeButton("暂不支付", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setPositiveButton("立刻支付", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    viewModel.payOrder(orderData, PayChannel.WX_PAY);
                                }
                            })
                            .create()
                            .show();

                } else if (data instanceof com.zx.leyidui.model.response.Error) {
                    ProgressDialogUtils.closeDialog();
                    // The failure event is fired before the toast so the pay model leaves its
                    // pending state even if the error has no message.
                    viewModel.payModel.transferStatusByEvent(PayEvent.CreateNativeOrderFailure);
                    handlerCreateOrderError(data);
                } else if (data instanceof com.zx.leyidui.model.response.Loading) {
                    ProgressDialogUtils.showLoadingDialog(requireContext());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {

            }
        }));

        // Only the WaitingCallback state is acted on: it asks the server whether the payment
        // callback has arrived and reports the answer in a dialog, which also closes the progress
        // dialog opened when the payment succeeded.
        viewModel.payModel.currentStateEvent.observe(getViewLifecycleOwner(), new Observer<PayState>() {
            @Override
            public void onChanged(PayState payState) {
                if (payState == PayState.WaitingCallback) {
                    // observeOn moves the result to the main thread because both branches build
                    // dialogs.
                    viewModel.checkPayOrderCallback().observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<BaseResp<PayOrderDetailDto>>() {
                                @Override
                                public void accept(BaseResp<PayOrderDetailDto> payOrderDetailDtoBaseResp) throws Throwable {
                                    ProgressDialogUtils.closeDialog();
                                    new AlertDialog.Builder(ProductMainFragment.this.requireContext())
                                            .setTitle("检查回调成功")
                                            .setMessage("服务器已收到回调，服务器信息：" + payOrderDetailDtoBaseResp.getData().toString())
                                            .create()
                                            .show();
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Throwable {
                                    ProgressDialogUtils.closeDialog();
                                    new AlertDialog.Builder(ProductMainFragment.this.requireContext())
                                            .setTitle("检查回调失败")
                                            .setMessage(throwable.getMessage())
                                            .create()
                                            .show();
                                }
                            });
                }
            }
        });

        // Result of the pay request. On success the state machine records CreateOrderSuccess and
        // the returned PayOrderVo is used to launch the WeChat app; on error it records
        // CreateOrderFailure and toasts.
        disposables.add(viewModel.payResultEvent.subscribe(new Consumer<Result<PayOrderVo>>() {
            @Override
            public void accept(Result<PayOrderVo> data) throws Throwable {
                if (data instanceof Success) {
                    ProgressDialogUtils.closeDialog();
                    viewModel.payModel.transferStatusByEvent(PayEvent.CreateOrderSuccess);

                    Success<PayOrderVo> success = (Success<PayOrderVo>) data;
                    PayOrderVo result = success.getData();
                    requestWxApp(result);

                } else if (data instanceof com.zx.leyidui.model.response.Error) {
                    ProgressDialogUtils.closeDialog();
                    viewModel.payModel.transferStatusByEvent(PayEvent.CreateOrderFailure);
                    handlerCreateOrderError(data);
                } else if (data instanceof com.zx.leyidui.model.response.Loading) {
                    ProgressDialogUtils.showLoadingDialog(requireContext());
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {

            }
        }));

        // Fills SKU text, price, stock and button state. Nothing happens unless both the SKU
        // result and the user result are Success with a non-null SKU, so the view waits until the
        // user has been loaded as well.
        viewModel.selectedSkuVo.observe(getViewLifecycleOwner(), new Observer<ProductDetailViewModel.SelectedSkuVo>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(ProductDetailViewModel.SelectedSkuVo selectedSkuVo) {
                // 设置价格及库存
                Result<ProductDetailBean.SkusVO> selectedProductSkuResult = selectedSkuVo.getSkusVO();
                if (!(selectedProductSkuResult instanceof Success)) {
                    return;
                }
                Success<ProductDetailBean.SkusVO> data = (Success<ProductDetailBean.SkusVO>) selectedProductSkuResult;
                ProductDetailBean.SkusVO skusVO = data.getData();
                if (skusVO == null) {
                    return;
                }

                if (selectedSkuVo.getUserBean() == null) {
                    return;
                }
                if (!(selectedSkuVo.getUserBean() instanceof Success)) {
                    return;
                }

                Success<UserBean> userBeanSuccess = (Success<UserBean>) selectedSkuVo.getUserBean();
                UserBean userBean = userBeanSuccess.getData();


                // Each property value name is followed by a space, e.g. values Red and L produce
                // the text 已选：Red L with a trailing space.
                List<String> propertiesInfo = skusVO.getProperties().stream().map(new Function<ProductDetailBean.SkusVO.PropertiesVO, String>() {
                    @Override
                    public String apply(ProductDetailBean.SkusVO.PropertiesVO propertiesVO) {
                        return propertiesVO.getValueName();
                    }
                }).collect(Collectors.toList());
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("已选：");
                for (String s : propertiesInfo) {
                    stringBuilder.append(s).append(" ");
                }
                binding.sku.setText(stringBuilder.toString());

                ProductDetailViewModel.ProductListItemIntentDataWrapper value = viewModel.intentData.getValue();
                if (value == null) {
                    return;
                }
                Integer activityType = value.getActivityType();
                if (activityType == null) {
                    return;
                }

                // Type 0 writes into the comm include and type 1 into the newConsumer include,
                // matching the layout chosen by the detail observer.
                if (activityType == 0) {
                    // 普通兑换
                    binding.comm.point.setText(skusVO.getPoint() + "");
                    binding.comm.stoke.setText("库存" + skusVO.getStock() + "件");
                } else if (activityType == 1) {
                    binding.newConsumer.discountPoint.setText(skusVO.getPoint() + "");
                    binding.newConsumer.stoke.setText("库存" + skusVO.getStock() + "件");

                    // OR-ing in the strike-through flag keeps the text's other paint flags; the
                    // same SKU point value is shown struck through with the 积分 suffix and plain as
                    // the discounted value.
                    binding.newConsumer.point.setPaintFlags(binding.newConsumer.point.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.newConsumer.point.setText(skusVO.getPoint() + "积分");
                    // 新客专享
                }
                // A stock of zero or less disables the button and shows the sold-out dialog again
                // for every such SKU emission.
                if (skusVO.getStock() <= 0) {
                    binding.btGet.setText("已售罄");
                    binding.btGet.setEnabled(false);

                    selloutDialog.show();
                } else {
                    binding.btGet.setEnabled(true);
                    // The comparison is strict: with 100 user points and a 100-point SKU the label
                    // is 我要免费拿, with 101 points it is 立即兑换. Both labels open the same bottom
                    // sheet.
                    if (userBean.getPoint() > skusVO.getPoint()) {
                        binding.btGet.setText("立即兑换");
                    } else {
                        binding.btGet.setText("我要免费拿");
                    }


                }
            }
        });

        // The button and card2 both open the same bottom sheet, so the choice between exchanging
        // and the free route is made there, not here.
        binding.btGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProductDialog();
            }
        });


        return binding.getRoot();
    }

    /**
     * Called at the end of both init methods; setting the listener again on each detail replaces
     * the old one, so repeated calls are harmless.
     */
    private void initEvent() {
        binding.card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProductDialog();
            }
        });


    }

    /**
     * Same steps as initView but on the newConsumer layout, plus a countdown until the user's
     * expiry time.
     */
    @SuppressLint("SetTextI18n")
    private void initNewCustomerView(ProductDetailBean productDetailBean) {
        if (productDetailBean == null) {
            return;
        }

        bannerAdapter = new ProductDetailBannerAdapter(productDetailBean.getSliderPicUrls());

        binding.newConsumer.banner.addBannerLifecycleObserver(getViewLifecycleOwner());


        binding.newConsumer.productName.setText(productDetailBean.getName());
        binding.newConsumer.exchangeCount.setText("已兑" + productDetailBean.getSalesCount());


        // A count of zero hides the limit label; any other value is shown, e.g. 2 gives 限购2件.
        if (productDetailBean.getCount() != 0) {
            // 配置限购
            binding.newConsumer.limit.setVisibility(View.VISIBLE);
            binding.newConsumer.limit.setText("限购" + productDetailBean.getCount() + "件");

        } else {
            binding.newConsumer.limit.setVisibility(View.GONE);
        }

        // Store info is requested only with a non-empty template id; the answer arrives through
        // the storeLiveData observer.
        String deliveryTemplateId = productDetailBean.getDeliveryTemplateId();
        if (!TextUtils.isEmpty(deliveryTemplateId)) {
            viewModel.fetchStoreInfo(deliveryTemplateId);
        }


        // 加载轮播图
        binding.newConsumer.banner.setAdapter(bannerAdapter);
        if (circleIndicator == null) {
            circleIndicator = new RoundCircleIndicator(getContext());
        }
        // Indicator size is given in dp and converted, 8 dp for both the normal and selected dot.
        binding.newConsumer.banner.setIndicator(circleIndicator)
                .setIndicatorWidth(BannerUtils.dp2px(8), BannerUtils.dp2px(8))
                .setIndicatorNormalColor(Color.parseColor("#FFFFFF"))
                .setIndicatorSelectedColor(Color.parseColor("#D3F529"));


        // A null base URL makes the WebView use about:blank as the base, so relative links in the
        // description have nothing to resolve against.
        binding.webview.loadDataWithBaseURL(null, productDetailBean.getDescription(), "text/html", "utf-8", null);

        // 判断过期
        Result<UserBean> userBean = userRepository.userBean.getValue();
        if (userBean instanceof Success) {
            Success<UserBean> userSuccess = (Success<UserBean>) userBean;
            UserBean uBean = userSuccess.getData();
            // Remaining milliseconds until expiry, e.g. an expiry 60,000 ms ahead gives a
            // 60-second countdown ticking every 1000 ms; zero or less shows nothing.
            long time = uBean.getExpiresAlreadyTime() - System.currentTimeMillis();
            if (time > 0) {
                binding.newConsumer.countDownText.setPrefix("限时：");
                binding.newConsumer.countDownText.startCountdown(time, 1000);
            }
        }

        initEvent();


    }

    /**
     * Fills the plain layout from the product detail and wires the card that opens the bottom
     * sheet.
     */
    @SuppressLint("SetTextI18n")
    private void initView(ProductDetailBean productDetailBean) {
        if (productDetailBean == null) {
            return;
        }

        bannerAdapter = new ProductDetailBannerAdapter(productDetailBean.getSliderPicUrls());

        binding.comm.banner.addBannerLifecycleObserver(getViewLifecycleOwner());


        binding.comm.productName.setText(productDetailBean.getName());
        binding.comm.exchangeCount.setText("已兑" + productDetailBean.getSalesCount());


        // Here the whole limit container is toggled, whereas the new-customer layout toggles only
        // the label.
        if (productDetailBean.getCount() != 0) {
            // 配置限购
            binding.comm.limitContainer.setVisibility(View.VISIBLE);
            binding.comm.limit.setText("限购" + productDetailBean.getCount() + "件");

        } else {
            binding.comm.limitContainer.setVisibility(View.GONE);
        }

        String deliveryTemplateId = productDetailBean.getDeliveryTemplateId();
        if (!TextUtils.isEmpty(deliveryTemplateId)) {
            viewModel.fetchStoreInfo(deliveryTemplateId);
        }


        // 加载轮播图
        binding.comm.banner.setAdapter(bannerAdapter);
        if (circleIndicator == null) {
            circleIndicator = new RoundCircleIndicator(getContext());
        }
        binding.comm.banner.setIndicator(circleIndicator)
                .setIndicatorWidth(BannerUtils.dp2px(8), BannerUtils.dp2px(8))
                .setIndicatorNormalColor(Color.parseColor("#FFFFFF"))
                .setIndicatorSelectedColor(Color.parseColor("#D3F529"));


        binding.webview.loadDataWithBaseURL(null, productDetailBean.getDescription(), "text/html", "utf-8", null);

        initEvent();
    }

    /**
     * Offers the store location to several map apps. The coordinates are formatted with %f, six
     * decimals and a dot separator under Locale.CHINA, e.g. 31.2304 becomes 31.230400.
     */
    private void navigateTo(double latitude, double longitude, String name) {
        List<Intent> intentList = new ArrayList<>();

        // Bound to the Google Maps package by setPackage, so this entry only resolves when that
        // app is installed; the Waze entry works the same way.
        Intent gmmIntentUri = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.CHINA, "google.navigation:q=%f,%f&mode=d", latitude, longitude)));
        gmmIntentUri.setPackage("com.google.android.apps.maps");
        intentList.add(gmmIntentUri);

        // Navigate with Waze
        Intent wazeIntentUri = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.CHINA, "waze://?ll=%f,%f&navigate=yes", latitude, longitude)));
        wazeIntentUri.setPackage("com.waze");
        intentList.add(wazeIntentUri);

        // Navigate using a generic geo URI as a fallback
        Intent genericMapIntentUri = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.CHINA, "geo:%f,%f?q=%f,%f(%s)", latitude, longitude, latitude, longitude, name)));
        intentList.add(genericMapIntentUri);

        // Open chooser dialog
        Intent chooserIntent = Intent.createChooser(intentList.remove(0), "选择导航应用");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[0]));

        // The chooser itself is started, so the toast covers the case where starting it still
        // fails.
        try {
            startActivity(chooserIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(requireContext(), "未找到可用的导航应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hands the pay request to the WeChat app. sendReq returns whether the request was sent; only
     * then are the PayOrderVo kept and the state moved to Paying, otherwise the pay model stays
     * where CreateOrderSuccess left it. The outcome returns later through onWxPayResult.
     */
    private void requestWxApp(PayOrderVo result) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(requireContext(), com.zx.leyidui.BuildConfig.WX_ID, true);
        iwxapi.registerApp(com.zx.leyidui.BuildConfig.WX_ID);
        boolean isPaySupported = iwxapi.sendReq(result.createWxPayRequest());
        if (isPaySupported) {
            viewModel.payModel.setPayOrderVo(result);
            viewModel.payModel.transferStatusByEvent(PayEvent.Paying);
        }
    }

    /**
     * Shown when a free order is blocked by one still in progress. Continue goes to the invite
     * page of the existing order. The other choice cancels that order and creates a new free
     * order, going to its invite page on success or toasting the server message on error.
     */
    private void showProcessOrder(OrderListBean.ListVO order) {
        ProgressDialogUtils.closeDialog();
        new InprocessOrderGiveupDialog(requireActivity(), apiService, order, new InprocessOrderGiveupDialog.OnClickListener() {
            @Override
            public void onContinue(DialogInterface dialog) {
                dialog.dismiss();
                mainViewModel.pageNavigation.postValue(new ProductMainViewModel.ProductPage.ProductInvitePage(order.getId()));
            }

            @Override
            public void onGetNewProduct(DialogInterface dialog) {
                viewModel.cancelOrderAndCreateNewFreeOrder(order.getId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Result<CreatePointOrderResp>>() {
                            @Override
                            public void accept(Result<CreatePointOrderResp> data) throws Throwable {
                                if (data instanceof Success) {
                                    Success<CreatePointOrderResp> success = (Success<CreatePointOrderResp>) data;
                                    CreatePointOrderResp newOrder = success.getData();
                                    mainViewModel.pageNavigation.postValue(new ProductMainViewModel.ProductPage.ProductInvitePage(newOrder.getId()));
                                }
                                if (data instanceof com.zx.leyidui.model.response.Error) {
                                    Toast.makeText(ProductMainFragment.this.requireContext(), ((com.zx.leyidui.model.response.Error<CreatePointOrderResp>) data).getMsg(), Toast.LENGTH_SHORT).show();
                                }

                                // After either result the bottom sheet is closed, but only when it
                                // is actually showing.
                                if (productBottomDialog.isVisible()) {
                                    productBottomDialog.dismiss();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                Toast.makeText(ProductMainFragment.this.requireContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
                // The dialog is closed right after subscribing, before the cancel-and-create
                // result arrives.
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Releases what onCreateView set up: the EventBus registration, the stream subscriptions, the
     * view-scoped indicator and the WebView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        disposables.clear();
        circleIndicator = null;
        // A destroyed WebView cannot be used again; a recreated view inflates a new one through
        // the binding.
        binding.webview.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Asks for fresh user data each time the view is created; the selected-SKU observer waits for
     * a Success user before filling prices and the button.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.refreshUser();
    }

    /**
     * Shown in the child fragment manager under the tag Product Get.
     */
    private void showProductDialog() {
        productBottomDialog.show(getChildFragmentManager(), "Product Get");
    }

    /**
     * Delivered on the main thread, which the dialogs here need. Each result code is turned into a
     * PayEvent for the pay model: success into ProcessSuccess with the progress dialog shown,
     * cancel into ProcessCancel, and every other listed or unknown code into ProcessError with a
     * titled alert.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPayResult(WxPayResultEvent event) {
        switch (event.errCode) {
            case 0:
                // 支付成功
                ProgressDialogUtils.showLoadingDialog(requireContext());

                // The progress dialog opened above stays up until the WaitingCallback check closes
                // it, if the pay model reaches that state.
                viewModel.payModel.transferStatusByEvent(PayEvent.ProcessSuccess);
                break;
            case -2:
                // 用户取消
                viewModel.payModel.transferStatusByEvent(PayEvent.ProcessCancel);
                AlertDialog alertDialog = new AlertDialog.Builder(requireContext())
                        .setTitle("用户取消支付")
                        .create();
                alertDialog.show();
                break;
            case -3:
                // 发送失败
                viewModel.payModel.transferStatusByEvent(PayEvent.ProcessError);
                AlertDialog alertDialog2 = new AlertDialog.Builder(requireContext())
                        .setTitle("发送失败")
                        .create();
                alertDialog2.show();
                break;
            case -4:
                // 授权失败
                viewModel.payModel.transferStatusByEvent(PayEvent.ProcessError);
                AlertDialog alertDialog6 = new AlertDialog.Builder(requireContext())
                        .setTitle("授权失败")
                        .create();
                alertDialog6.show();
                break;
            case -5:
                // 微信不支持
                viewModel.payModel.transferStatusByEvent(PayEvent.ProcessError);
                AlertDialog alertDialog3 = new AlertDialog.Builder(requireContext())
                        .setTitle("微信不支持")
                        .create();
                alertDialog3.show();
                break;
            case -1:
                // 一般错误
                viewModel.payModel.transferStatusByEvent(PayEvent.ProcessError);
                AlertDialog alertDialog4 = new AlertDialog.Builder(requireContext())
                        .setTitle("一般错误")
                        .create();
                alertDialog4.show();
                break;
            // Any code not listed above is handled like the listed errors, with a generic title.
            default:
                viewModel.payModel.transferStatusByEvent(PayEvent.ProcessError);
                AlertDialog alertDialog5 = new AlertDialog.Builder(requireContext())
                        .setTitle("其他错误")
                        .create();
                alertDialog5.show();
                break;
        }
    }

}
