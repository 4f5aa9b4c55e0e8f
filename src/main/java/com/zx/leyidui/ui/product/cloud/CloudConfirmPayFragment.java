/*
 * Runs the confirm-and-pay screen for a cloud product. It shows the address, product, SKU and
 * price data held in an activity-scoped CloudProductDetailViewModel, lets the user pick a pay
 * method and toggle the point discount, and submits the order through an RxJava chain. For WeChat
 * orders that chain fetches pay parameters and hands them to the WeChat SDK. The SDK's answer
 * comes back as an EventBus event that drives the view model's pay state machine, and the fragment
 * observes that machine to poll the server callback or leave for the order list. Subscriptions and
 * the EventBus registration are tied to the view lifecycle.
 */
package com.zx.leyidui.ui.product.cloud;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zx.leyidui.MApplication;
import com.zx.leyidui.R;
import com.zx.leyidui.bean.address.AddressDto;
import com.zx.leyidui.bean.cloud.CloudProductDetailDto;
import com.zx.leyidui.bean.cloud.CloudProductReductionDto;
import com.zx.leyidui.bean.cloud.SkuListDto;
import com.zx.leyidui.bean.order.CreatePointOrderResp;
import com.zx.leyidui.data.local.bean.AddressBean;
import com.zx.leyidui.data.local.bean.UserBean;
import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.databinding.ActivityConfirmPayBinding;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.dialog.cloud.BuySuccessDialog;
import com.zx.leyidui.model.OrderStateVoEnum;
import com.zx.leyidui.model.PayType;
import com.zx.leyidui.model.Percent2Yuan;
import com.zx.leyidui.model.cloudpay.PayTypeFlags;
import com.zx.leyidui.model.order.CreateOrderContract;
import com.zx.leyidui.model.pay.PayChannel;
import com.zx.leyidui.model.pay.PayOrderCallbackState;
import com.zx.leyidui.model.pay.PayOrderVo;
import com.zx.leyidui.model.pay.WxPayResultEvent;
import com.zx.leyidui.model.pay.payMachine.PayEvent;
import com.zx.leyidui.model.pay.payMachine.PayState;
import com.zx.leyidui.model.product.CloudProductSkuAdapter;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;
import com.zx.leyidui.ui.mine.deliveryAddress.DeliveryAddressActivity;
import com.zx.leyidui.ui.mine.order.OrderListActivity;
import com.zx.leyidui.util.ProgressDialogUtils;
import com.zx.leyidui.util.RxUtil;
import com.zx.leyidui.view.radiogroup.NestedRadioGroup;
import com.zx.leyidui.viewmodel.product.CloudProductDetailViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.greenrobot.eventbus.ThreadMode;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Moves back to the detail page by posting Page.Detail to the shared view model's navigation value
 * instead of doing fragment transactions itself.
 */
public class CloudConfirmPayFragment extends Fragment {

    /**
     * Inflated in onCreateView; every observer and handler below writes through it, so they assume
     * the view exists.
     */
    private ActivityConfirmPayBinding binding;


    /**
     * Only passed on to BuySuccessDialog; this class makes no requests with it directly.
     */
    @Inject
    @AuthClient
    ADApiService adApiService;

    /**
     * Filled by the injection in onCreate, which must run before the view model is fetched with
     * it.
     */
    @Inject
    ViewModelProvider.Factory factory;

    /**
     * Holds the createOrder and checkPayCallback subscriptions; onDestroyView clears rather than
     * disposes it, so the same container still accepts subscriptions when the view is created
     * again.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Obtained from the host activity's store, so address, product, SKU, user and pay state are
     * shared with anything else in that activity.
     */
    private CloudProductDetailViewModel viewModel;


    /**
     * Asks the view model for the server-side pay callback state on the schedulers from RxUtil;
     * onPayState calls this when the pay machine reaches WaitingCallback.
     */
    private void checkPayCallback() {
        compositeDisposable.add(viewModel.checkServiceCallback()
                .compose(RxUtil.applySchedulers())
                .subscribe(payOrderDetailDtoBaseResp -> {
                    // valueOfState returns an Optional, so an unmapped status does nothing; of the
                    // mapped states only PaySuccess is acted on, and the rest leave the pay state
                    // unchanged.
                    PayOrderCallbackState.valueOfState(payOrderDetailDtoBaseResp.getData().getStatus())
                            .ifPresent(state -> {
                                switch (state) {
                                    case PaySuccess:
                                        // Reports the confirmed payment to the state machine
                                        // before any UI is shown.
                                        viewModel.payModel.transferStatusByEvent(PayEvent.Callback);
                                        final BuySuccessDialog buySuccessDialog = new BuySuccessDialog(requireContext(), adApiService);
                                        // Tapping the dialog opens the order list filtered by the
                                        // Packed state and finishes the host activity.
                                        buySuccessDialog.setOnClickListener(() -> {
                                            Intent intent = new Intent(requireContext(), OrderListActivity.class);
                                            intent.putExtra("OrderStateVoEnum", OrderStateVoEnum.Packed.type);
                                            startActivity(intent);
                                            requireActivity().finish();
                                        });
                                        buySuccessDialog.show();
                                        // Reloads view model data, returns to the detail page and
                                        // re-renders the points from the current userBean value.
                                        viewModel.refreshVoid();
                                        viewModel.navigation.postValue(CloudProductDetailViewModel.Page.Detail);
                                        initUser();
                                        break;
                                    default:
                                        break;
                                }
                            });
                    // Closes the loading dialog opened in onWxPayResult whatever status came back,
                    // including ignored ones.
                    ProgressDialogUtils.closeDialog();
                }, throwable -> {
                    // Any failure of the check, not only a timeout, is reported to the pay machine
                    // as CallbackTimeout.
                    viewModel.payModel.transferStatusByEvent(PayEvent.CallbackTimeout);
                    ProgressDialogUtils.closeDialog();
                }));
    }


    /**
     * Creates the order, then, for WeChat orders only, fetches pay parameters and launches the
     * WeChat app; balance and point orders end inside the first flatMap and emit nothing further.
     */
    private void createOrder() {
        compositeDisposable.add(viewModel.createOrder(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> ProgressDialogUtils.showLoadingDialog(requireContext()))
                .flatMap((Function<Result<CreatePointOrderResp>, ObservableSource<Result<PayOrderVo>>>) createPointOrderRespResult -> {
                    if (createPointOrderRespResult instanceof Success) {
                        CreatePointOrderResp createPointOrderResp = ((Success<CreatePointOrderResp>) createPointOrderRespResult).getData();
                        // The specific Success subtypes decide the path; a Success of any other
                        // subtype falls to the final else and becomes an error.
                        if (createPointOrderRespResult instanceof CreateOrderContract.CreateWxOrderSuccess) {
                            // The inner stream is moved back to the main thread so the next
                            // flatMap, and requestWxApp with its requireContext call, run there.
                            return viewModel.createWxOrderParams(createPointOrderResp.getPayOrderId(), PayChannel.WX_PAY)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread());
                        } else if (createPointOrderRespResult instanceof CreateOrderContract.CreateBalanceOrderSuccess) {
                            // Observable.empty completes without onNext, so the subscriber's
                            // closeDialog never runs; the dialog has to be closed here.
                            ProgressDialogUtils.closeDialog();
                            showDialog("创建余额订单成功：" + ((CreateOrderContract.CreateBalanceOrderSuccess) createPointOrderRespResult).getData().toString());
                            return Observable.empty();
                        } else if (createPointOrderRespResult instanceof CreateOrderContract.CreatePointOrderSuccess) {
                            // Same reason as the balance branch: the empty result skips the
                            // subscriber, so the dialog is closed before the success dialog
                            // appears.
                            ProgressDialogUtils.closeDialog();
                            final BuySuccessDialog buySuccessDialog = new BuySuccessDialog(requireContext(), adApiService);
                            buySuccessDialog.setOnClickListener(() -> {
                                Intent intent = new Intent(requireContext(), OrderListActivity.class);
                                intent.putExtra("OrderStateVoEnum", OrderStateVoEnum.Packed.type);
                                startActivity(intent);
                                requireActivity().finish();
                            });
                            buySuccessDialog.show();
                            viewModel.refreshVoid();
                            viewModel.navigation.postValue(CloudProductDetailViewModel.Page.Detail);
                            return Observable.empty();
                        } else {
                            ProgressDialogUtils.closeDialog();
                            // Thrown errors surface in the subscriber's error handler as a toast
                            // with this message.
                            return Observable.error(new RuntimeException("未知类型订单"));
                        }
                    } else if (createPointOrderRespResult instanceof com.zx.leyidui.model.response.Error) {
                        ProgressDialogUtils.closeDialog();
                        String msg = ((com.zx.leyidui.model.response.Error) createPointOrderRespResult).getMsg();
                        return Observable.error(new RuntimeException(msg));
                    }
                    // Reached by a Result that is neither Success nor Error.
                    ProgressDialogUtils.closeDialog();
                    return Observable.error(new RuntimeException("未知"));
                })
                .flatMap(new Function<Result<PayOrderVo>, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Result<PayOrderVo> payOrderVoResult) throws Throwable {
                        if (payOrderVoResult instanceof Success) {
                            // The PayOrderVo is stored in the pay model before WeChat is opened,
                            // so it is already there when later pay events arrive.
                            viewModel.payModel.setPayOrderVo(((Success<PayOrderVo>) payOrderVoResult).getData());
                            // The body runs on subscription, on the main thread, emits exactly one
                            // Boolean telling whether WeChat accepted the request, and does not
                            // complete.
                            return Observable.create(new ObservableOnSubscribe<Boolean>() {
                                @Override
                                public void subscribe(ObservableEmitter<Boolean> emitter) throws Throwable {
                                    boolean b = requestWxApp(((Success<PayOrderVo>) payOrderVoResult).getData());
                                    emitter.onNext(b);
                                }
                            });
                        } else if (payOrderVoResult instanceof com.zx.leyidui.model.response.Error) {
                            return Observable.error(new RuntimeException(((com.zx.leyidui.model.response.Error) payOrderVoResult).getMsg()));
                        }
                        return Observable.error(new RuntimeException("创建微信订单失败：未知错误"));
                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Throwable {
                        // Closes the dialog whether the Boolean is true or false; a false result
                        // shows no message.
                        ProgressDialogUtils.closeDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ProgressDialogUtils.closeDialog();
                        // Shows the message of whichever error ended the chain, including those
                        // created in the flatMaps above.
                        Toast.makeText(requireContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * Looks up the platform dimension named status_bar_height; if the lookup returns 0 (not found)
     * the height stays 0.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Registered in onCreate; returns the address picked in DeliveryAddressActivity.
     */
    private ActivityResultLauncher<Intent> addressActivityResultLauncher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills factory and adApiService, which the next line and the success dialogs
        // rely on.
        MApplication application = (MApplication) requireActivity().getApplication();
        application.getAppComponent().activityComponent().inject(this);

        viewModel = new ViewModelProvider(requireActivity(), factory).get(CloudProductDetailViewModel.class);

        // Registration happens in onCreate because activity result launchers must be registered
        // before the fragment reaches STARTED.
        addressActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    // A RESULT_OK without an Intent is ignored, as is any other result code.
                    if (data == null) {
                        return;
                    }
                    // The chosen address comes back as JSON under back_extra and is parsed with
                    // Gson into AddressDto before being converted and handed to the view model.
                    String addressJson = data.getStringExtra("back_extra");
                    AddressDto addressDto = new Gson().fromJson(addressJson, AddressDto.class);
                    viewModel.userChangeAddress(AddressBean.fromDto(addressDto));
                }
            }
        });

    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityConfirmPayBinding.inflate(inflater, container, false);
        // Registered per view and unregistered in onDestroyView, so onWxPayResult only fires while
        // the view exists.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // initEvent must run before initObservable: initUser, called at the end of initObservable,
        // checks the WeChat radio button, and that only reaches the view model if the group's
        // listener is already set.
        initEvent();
        initObservable();


        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any pending order or callback request so its handlers never touch a destroyed
        // view.
        compositeDisposable.clear();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View statusBarPlaceholder = view.findViewById(R.id.status_bar_placeholder);
        ViewGroup.LayoutParams layoutParams = statusBarPlaceholder.getLayoutParams();
        // Sizes the placeholder to the status bar height so the content below it starts under the
        // bar, or gives it height 0 when the dimension is missing.
        layoutParams.height = getStatusBarHeight();
        statusBarPlaceholder.setLayoutParams(layoutParams);
    }

    /**
     * Delivered on the main thread, so toasts and the loading dialog can be shown directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPayResult(WxPayResultEvent wxPayResultEvent) {
        // WeChat pay result codes
        switch (wxPayResultEvent.errCode) {
            // Only this code keeps the user on the page: it opens a loading dialog and sends
            // ProcessSuccess, and the dialog is later closed by checkPayCallback if the machine
            // moves to WaitingCallback.
            case 0:
                ProgressDialogUtils.showLoadingDialog(requireContext());
                viewModel.payModel.transferStatusByEvent(PayEvent.ProcessSuccess);
                break;
            // The only code mapped to ProcessCancel; every other non-zero code below sends
            // ProcessError.
            case -2:
                viewModel.payModel.transferStatusByEvent(PayEvent.ProcessCancel);
                Toast.makeText(requireContext(), "用户取消支付", Toast.LENGTH_SHORT).show();
                viewModel.navigation.postValue(CloudProductDetailViewModel.Page.Detail);
                break;
            // Each error code sends ProcessError, shows its own toast and returns to the detail
            // page; only the toast text differs.
            case -1:
                viewModel.payModel.transferStatusByEvent(PayEvent.ProcessError);
                Toast.makeText(requireContext(), "一般错误", Toast.LENGTH_SHORT).show();
                viewModel.navigation.postValue(CloudProductDetailViewModel.Page.Detail);
                break;
            case -3:
                viewModel.payModel.transferStatusByEvent(PayEvent.ProcessError);
                Toast.makeText(requireContext(), "发送失败", Toast.LENGTH_SHORT).show();
                viewModel.navigation.postValue(CloudProductDetailViewModel.Page.Detail);
                break;
            case -5:
                viewModel.payModel.transferStatusByEvent(PayEvent.ProcessError);
                Toast.makeText(requireContext(), "微信不支持", Toast.LENGTH_SHORT).show();
                viewModel.navigation.postValue(CloudProductDetailViewModel.Page.Detail);
                break;
            case -4:
                viewModel.payModel.transferStatusByEvent(PayEvent.ProcessError);
                Toast.makeText(requireContext(), "授权失败", Toast.LENGTH_SHORT).show();
                viewModel.navigation.postValue(CloudProductDetailViewModel.Page.Detail);
                break;
            // Codes not listed above are handled like the listed error codes.
            default:
                viewModel.payModel.transferStatusByEvent(PayEvent.ProcessError);
                Toast.makeText(requireContext(), "其他错误", Toast.LENGTH_SHORT).show();
                viewModel.navigation.postValue(CloudProductDetailViewModel.Page.Detail);
        }
    }

    private void initObservable() {
        // Only a Success result fills in the address fields; other results leave the previous text
        // in place.
        viewModel.addressLiveData.observe(getViewLifecycleOwner(), new Observer<Result<AddressBean>>() {
            @Override
            public void onChanged(Result<AddressBean> addressBeanResult) {
                if (addressBeanResult instanceof Success) {
                    AddressBean data = ((Success<AddressBean>) addressBeanResult).getData();

                    binding.addDetail.setText(data.getDetailAddress());
                    binding.name.setText(data.getName());
                    binding.phone.setText(data.getMobile());

                }
            }
        });

        // Both this observer and the prepare-pay observer set productName, so whichever delivers
        // last decides whether the title or the SKU name is shown.
        viewModel.productDetail.observe(getViewLifecycleOwner(), new Observer<Result<CloudProductDetailDto>>() {
            @Override
            public void onChanged(Result<CloudProductDetailDto> cloudProductDetailDtoResult) {
                if (cloudProductDetailDtoResult instanceof Success) {
                    CloudProductDetailDto cloudProductDetailDto = ((Success<CloudProductDetailDto>) cloudProductDetailDtoResult).getData();

                    // RoundedCorners takes a corner radius in pixels, here 16.
                    Glide.with(requireContext())
                            .load(cloudProductDetailDto.getMainImg())
                            .transform(new RoundedCorners(16))
                            .into(binding.im);
                    binding.productName.setText(cloudProductDetailDto.getTitle());
                }
            }
        });

        // Recomputes every price field and the pay type whenever the combined SKU, quantity,
        // reduction, user and pay flag data changes.
        viewModel.combinePreparePayDataLiveData.observe(getViewLifecycleOwner(), new Observer<CloudProductDetailViewModel.CombinePreparePayData>() {
            @Override
            public void onChanged(CloudProductDetailViewModel.CombinePreparePayData combinePreparePayData) {
                if (combinePreparePayData == null) {
                    return;
                }
                // A missing flag defaults to 1, the value the radio group posts for WeChat pay.
                Integer payTypeFlag = combinePreparePayData.getPayTypeFlag();
                if (payTypeFlag == null) {
                    payTypeFlag = 1;
                }
                // Null, zero or negative quantities are all shown and priced as 1.
                Integer purchaseQuantity = combinePreparePayData.getPurchaseQuantity();
                if (purchaseQuantity == null || purchaseQuantity <= 0) {
                    purchaseQuantity = 1;
                }
                // selectedSku is used without a null check, so the combined data must always carry
                // a selected SKU.
                SkuListDto selectedSku = combinePreparePayData.getSelectedSku();
                binding.productName.setText(selectedSku.getName());
                binding.sku.setText(new CloudProductSkuAdapter(selectedSku).getSkuContent());
                binding.count.setText("x" + purchaseQuantity);
                binding.totalCount.setText("共" + purchaseQuantity + "件");
                Result<CloudProductReductionDto> productReductionDtoResult = combinePreparePayData.getProductReductionDtoResult();
                // The coupon price is used only for a Success reduction whose isTaskOpen() is
                // UNLOCK; a locked state or a non-Success result falls back to the box price and
                // hides vipPriceWrapper.
                if (productReductionDtoResult instanceof Success) {
                    CloudProductReductionDto data = ((Success<CloudProductReductionDto>) productReductionDtoResult).getData();
                    if (data.isTaskOpen() == CloudProductReductionDto.ReductionState.UNLOCK) {
                        binding.vipPriceWrapper.setVisibility(View.VISIBLE);

                        // Unit price times quantity, formatted by Percent2Yuan; for example a
                        // coupon price of 1990 and quantity 3 give 5970.
                        binding.price.setText(new Percent2Yuan(selectedSku.getBoxCouponPrice() * purchaseQuantity).withChinaYuanPrefix());
                        showPrice(selectedSku.getBoxCouponPrice(), purchaseQuantity, combinePreparePayData.getUserBean());
                        judgePayType(payTypeFlag, combinePreparePayData.getUserBean(), selectedSku.getBoxCouponPrice(), purchaseQuantity);
                    } else {

                        binding.price.setText(new Percent2Yuan(selectedSku.getBoxPrice() * purchaseQuantity).withChinaYuanPrefix());
                        binding.vipPriceWrapper.setVisibility(View.GONE);

                        // The same unit price feeds showPrice and judgePayType, so the displayed
                        // total and the chosen pay type always use one price.
                        showPrice(selectedSku.getBoxPrice(), purchaseQuantity, combinePreparePayData.getUserBean());
                        judgePayType(payTypeFlag, combinePreparePayData.getUserBean(), selectedSku.getBoxPrice(), purchaseQuantity);
                    }
                } else {
                    // With no reduction data at all the box price is used, as in the locked case.
                    binding.price.setText(new Percent2Yuan(selectedSku.getBoxPrice() * purchaseQuantity).withChinaYuanPrefix());
                    binding.vipPriceWrapper.setVisibility(View.GONE);

                    showPrice(selectedSku.getBoxPrice(), purchaseQuantity, combinePreparePayData.getUserBean());
                    judgePayType(payTypeFlag, combinePreparePayData.getUserBean(), selectedSku.getBoxPrice(), purchaseQuantity);
                }
            }
        });

        // Reads the user once now; the user value is not observed, so points are re-rendered only
        // here and after a confirmed payment.
        initUser();
    }

    /**
     * Renders points and sets up the discount switch from the current userBean value; a
     * non-Success value leaves everything untouched.
     */
    private void initUser() {
        Result<UserBean> userBeanResult = viewModel.userBean.getValue();
        if (userBeanResult instanceof Success) {
            UserBean userBean = ((Success<UserBean>) userBeanResult).getData();
            binding.points.setText(String.valueOf(userBean.getPoint()));

            // Checking WeChat pay triggers the group listener set in initEvent, which posts flag 1
            // if the checked button changes.
            binding.payRadioGroup.check(R.id.wx_pay);
            // A user needs at least 2 points for the switch; with 0 or 1 it is disabled and shows
            // a toast instead.
            if (userBean.getPoint() > 1) {
                // The listener is attached before setChecked(true), so the check itself enables
                // the point discount when the box was unchecked.
                binding.pointCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            viewModel.enablePointDiscount();
                        } else {
                            viewModel.disablePointDiscount();
                        }
                    }
                });
                binding.pointCheck.setChecked(true);
            } else {
                binding.pointCheck.setEnabled(false);
                binding.pointCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Toast.makeText(requireContext(), "积分低于1无法开启抵扣", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    /**
     * Wires the address picker, pay method radios and submit button, and starts observing the pay
     * state machine.
     */
    private void initEvent() {
        binding.addressWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireActivity(), DeliveryAddressActivity.class);
                // The extra model is set to 1 before launching; the picked address returns through
                // addressActivityResultLauncher.
                intent.putExtra("model", 1);
                addressActivityResultLauncher.launch(intent);
            }
        });

        binding.payRadioGroup.setOnCheckedChangeListener(new NestedRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestedRadioGroup group, int checkedId) {
                // WeChat posts 1 and balance posts 2; any other checked id posts nothing and keeps
                // the last flag.
                if (checkedId == R.id.wx_pay) {
                    viewModel.payTypeFlags.postValue(1);
                } else if (checkedId == R.id.balance_pay) {
                    viewModel.payTypeFlags.postValue(2);
                }
            }
        });

        binding.submitOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finallyPayType is set only by judgePayType, so submitting is blocked until
                // prices have been computed with a mappable flag.
                PayType payType = viewModel.finallyPayType.getValue();
                if (payType != null) {
                    createOrder();
                } else {
                    Toast.makeText(requireContext(), "支付类型异常", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Observed with the view lifecycle owner, so state changes stop arriving once the view is
        // destroyed.
        viewModel.payModel.currentStateEvent.observe(getViewLifecycleOwner(), new Observer<PayState>() {
            @Override
            public void onChanged(PayState payState) {
                if (payState == null) {
                    return;
                }
                onPayState(payState);
            }
        });
    }

    /**
     * Maps pay machine states to screen actions; states not listed here cause nothing.
     */
    private void onPayState(PayState state) {
        switch (state) {
            case CallbackFailure:
            case Canceled:
            case PayError:
            // All four failure states leave the screen the same way: the order list opens on the
            // All filter and the host activity finishes.
            case CreateOrderFailure: {
                Intent intent = new Intent(requireContext(), OrderListActivity.class);
                intent.putExtra("OrderStateVoEnum", OrderStateVoEnum.All.type);
                startActivity(intent);
                requireActivity().finish();
                break;
            }
            // Entering WaitingCallback starts one server callback check.
            case WaitingCallback:
                checkPayCallback();
                break;
            default:
                break;
        }
    }

    /**
     * Creates a WeChat API client with the app id from BuildConfig, registers the app and sends
     * the pay request built from the PayOrderVo.
     */
    private boolean requestWxApp(PayOrderVo value) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(requireContext(), com.zx.leyidui.BuildConfig.WX_ID, true);
        iwxapi.registerApp(com.zx.leyidui.BuildConfig.WX_ID);
        boolean result = iwxapi.sendReq(value.createWxPayRequest());
        // The pay machine moves to Paying only when WeChat accepted the request; a false result
        // leaves its state unchanged.
        if (result) {
            viewModel.payModel.transferStatusByEvent(PayEvent.Paying);
        }
        return result;
    }

    /**
     * Plain alert with a single ok button that dismisses it; used for the balance order result.
     */
    private void showDialog(String msg) {
        new AlertDialog.Builder(requireContext())
                .setTitle("结果")
                .setMessage(msg)
                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).create().show();
    }

    /**
     * Adds 8 to the flag when the total is strictly below the points, otherwise 4. Example: price
     * 500, quantity 2, points 1200 gives 1000 < 1200, so flag 1 becomes 1 | 8 = 9; with points
     * exactly 1000 the flag becomes 1 | 4 = 5.
     */
    private void judgePayType(Integer payTypeFlag, Result<UserBean> userBeanResult, int price, int purchaseQuantity) {
        if (userBeanResult instanceof Success) {
            UserBean userBean = ((Success<UserBean>) userBeanResult).getData();
            // 8 when the points exceed the total price, otherwise 4
            if ((price * purchaseQuantity) < userBean.getPoint()) {
                payTypeFlag = payTypeFlag | 8;
            } else {
                payTypeFlag = payTypeFlag | 4;
            }
        }
        // If toPayTypeEnum returns null for the combined flag, finallyPayType keeps its previous
        // value.
        PayType payType = PayTypeFlags.toPayTypeEnum(payTypeFlag);
        if (payType != null) {
            viewModel.finallyPayType.postValue(payType);
        }
    }

    /**
     * Shows the total and, when the user is known, how much the points cover and what remains.
     * Example: price 300, quantity 2, points 250 gives total 600, difference 350, a point
     * deduction built from 250 and a final price built from 350.
     */
    private void showPrice(int price, int purchaseQuantity, Result<UserBean> userBeanResult) {
        int i = price * purchaseQuantity;
        Percent2Yuan percent2Yuan = new Percent2Yuan(i);
        binding.vipPrice.setText(percent2Yuan.withChinaYuanPrefix());
        if (userBeanResult instanceof Success) {
            binding.usePointWrapper.setVisibility(View.VISIBLE);
            UserBean userBean = ((Success<UserBean>) userBeanResult).getData();
            // A zero or negative difference means the points cover the whole total.
            int diffPrice = i - userBean.getPoint();
            if (diffPrice <= 0) {
                Percent2Yuan percent2Yuan1 = new Percent2Yuan(i);
                // When the points cover everything, the usable points shown equal the total
                // itself, and the remaining price is clamped to 0.
                binding.canUsePoint.setText(String.valueOf(i));
                binding.point2Yuan.setText("-" + percent2Yuan1.withChinaYuanPrefix());
                diffPrice = 0;
            } else {

                // Otherwise all of the user's points are shown as usable and deducted.
                Percent2Yuan percent2Yuan1 = new Percent2Yuan(userBean.getPoint());
                binding.canUsePoint.setText(String.valueOf(percent2Yuan1.getPercent()));
                binding.point2Yuan.setText("-" + percent2Yuan1.withChinaYuanPrefix());
            }

            Percent2Yuan percent2Yuan1 = new Percent2Yuan(diffPrice);

            binding.finallyPrice.setText(percent2Yuan1.withChinaYuanPrefix());
            binding.actPrice.setText(percent2Yuan1.withChinaYuanPrefix());
        } else {
            // Without user data, the final and actual prices equal the full total and the point
            // section is hidden.
            binding.finallyPrice.setText(percent2Yuan.withChinaYuanPrefix());
            binding.actPrice.setText(percent2Yuan.withChinaYuanPrefix());
            binding.usePointWrapper.setVisibility(View.GONE);
        }
    }
}
