/*
 * Shows one order's details and lets the user act on it: pay through WeChat, cancel, change the
 * delivery address, request a refund, view courier information, buy again or contact service.
 * onCreateView inflates the binding, registers with EventBus, wires the click handlers, observes
 * the activity-scoped OrderDetailViewModel's LiveData and calls refresh to fetch the order. The
 * observers pass results to initDetail and initAddress, which fill the views and show or hide
 * sections by order status and type. A payment goes from payOrder to a WeChat SDK request; the
 * result comes back as a WxPayResultEvent, and a successful callback check re-fetches the order.
 */
package com.zx.leyidui.ui.order;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zx.leyidui.MApplication;
import com.zx.leyidui.R;
import com.zx.leyidui.bean.order.OrderDetailBean;
import com.zx.leyidui.bean.order.OrderListBean;
import com.zx.leyidui.dialog.order.CourierInfoDialog;
import com.zx.leyidui.ui.product.comm.CommProductDetailActivity;
import com.zx.leyidui.ui.product.cloud.CloudProductDetailActivity;
import com.zx.leyidui.bean.order.PayOrderDetailDto;
import com.zx.leyidui.data.local.bean.AddressBean;
import com.zx.leyidui.data.local.bean.UserBean;
import com.zx.leyidui.databinding.FragmentWaitingShipmentBinding;
import com.zx.leyidui.eventbus.EventContract;
import com.zx.leyidui.model.OrderStateDtoEnum;
import com.zx.leyidui.model.Percent2Yuan;
import com.zx.leyidui.model.order.OrderType;
import com.zx.leyidui.model.pay.OrderPayType;
import com.zx.leyidui.model.pay.PayOrderCallbackState;
import com.zx.leyidui.model.pay.PayOrderVo;
import com.zx.leyidui.model.pay.WxPayResultEvent;
import com.zx.leyidui.model.product.OrderDetailSkuAdapter;
import com.zx.leyidui.model.response.Empty;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;
import com.zx.leyidui.ui.mine.deliveryAddress.DeliveryAddressActivity;
import com.zx.leyidui.util.ContractServiceUtil;
import com.zx.leyidui.util.ProgressDialogUtils;
import com.zx.leyidui.util.RxUtil;
import com.zx.leyidui.viewmodel.order.OrderDetailViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.StringJoiner;
import java.util.function.Consumer;
import java.util.function.Function;

import org.greenrobot.eventbus.ThreadMode;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * A simple {@link Fragment} subclass.
 */
public class WaitingShipmentFragment extends Fragment {

    /**
     * Injected in onCreate by the activity component before the ViewModelProvider uses it, so it
     * must not be read earlier.
     */
    @Inject
    ViewModelProvider.Factory factory;
    /**
     * Injected with factory; parses the address JSON returned by the address picker and converts
     * the order detail into a courier-dialog model.
     */
    @Inject
    Gson gson;
    /**
     * Scoped to the host activity in onCreate, so it outlives this fragment's view and holds the
     * LiveData the observers watch.
     */
    private OrderDetailViewModel viewModel;
    /**
     * Replaced on every onCreateView; valid only between onCreateView and onDestroyView, which is
     * the only time the click handlers and observers that use it can run.
     */
    private FragmentWaitingShipmentBinding binding;
    /**
     * Holds only the subscription made by refresh; cleared, not disposed, in onDestroyView so the
     * same container can take new subscriptions when the view is created again.
     */
    private final CompositeDisposable viewDisposables = new CompositeDisposable();
    /**
     * Formats epoch-millisecond Long values directly, since DateFormat.format(Object) accepts a
     * Number as well as a Date; the pattern gives a 24-hour year-month-day hour:minute:second
     * string.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    /**
     * Bundle keys written by newInstance and read back in onCreate; the two must stay identical.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public WaitingShipmentFragment() {
        // Required empty public constructor
    }

    /**
     * Fills the address card from the ViewModel's address result; any Result that is neither
     * Success nor Empty leaves the views as they were.
     */
    private void initAddress(Result<AddressBean> addressBeanResult) {
        if (addressBeanResult instanceof Success) {
            AddressBean data = ((Success<AddressBean>) addressBeanResult).getData();
            binding.address.setText(data.getDetailAddress());
            binding.name.setText(data.getName());
            // String.valueOf turns the mobile value into text whatever its type, so setText never
            // gets a resource-id int by mistake.
            binding.phone.setText(String.valueOf(data.getMobile()));
        } else if (addressBeanResult instanceof Empty) {
            // With no address, only the name and address lines change to placeholder prompts; the
            // phone view keeps its previous text.
            binding.name.setText("暂无地址");
            binding.address.setText("点击修改设置地址");
        }
    }

    /**
     * Builds the whole detail screen from one order: product card, price lines, order info, and
     * the visibility of sections chosen by status and type. Each later visibility step can
     * override an earlier one, so their order matters.
     */
    private void initDetail(OrderDetailBean orderDetailBean) {
        if (orderDetailBean == null) return;
        List<OrderDetailBean.ItemsVO> items = orderDetailBean.getItems();

        // Only the first item is shown; the quantity label uses the order-level product count, not
        // that item's count.
        if (items != null && !items.isEmpty()) {
            OrderDetailBean.ItemsVO itemsVO = items.get(0);
            OrderDetailSkuAdapter adapter = new OrderDetailSkuAdapter(itemsVO);

            // Glide is bound to this fragment's lifecycle, so the load is dropped if the fragment
            // goes away; RoundedCorners takes its radius in pixels.
            Glide.with(this).load(adapter.getSkuImg())
                    .transform(new RoundedCorners(16))
                    .into(binding.im);
            binding.productName.setText(adapter.getSkuName());
            binding.sku.setText(adapter.getSkuContent());
            binding.quality.setText(("x" + orderDetailBean.getProductCount()));
        }

        // Joins the cash and points parts with "+": payPrice 0 and usePoint 200 give "200积分"; both
        // positive give the Percent2Yuan text, "+", then "200积分"; both zero leave the label empty.
        StringJoiner sj = new StringJoiner("+");
        if (orderDetailBean.getPayPrice() > 0) {
            Percent2Yuan p2y = new Percent2Yuan(orderDetailBean.getPayPrice());
            sj.add(p2y.withChinaYuanPrefix());
        }
        if (orderDetailBean.getUsePoint() > 0) {
            sj.add(orderDetailBean.getUsePoint() + "积分");
        }
        binding.productPrice.setText(sj.toString());

        // Each amount is wrapped in Percent2Yuan before display; amountDue and outOfPocketAmount
        // both show payPrice.
        binding.subtotal.setValueWithChinaYuanPrefix(new Percent2Yuan(Integer.valueOf(orderDetailBean.getTotalPrice())).toString());
        binding.freight.setValueWithChinaYuanPrefix(new Percent2Yuan(Integer.valueOf(orderDetailBean.getDeliveryPrice())).toString());
        binding.amountDue.setValueWithChinaYuanPrefix(new Percent2Yuan(Integer.valueOf(orderDetailBean.getPayPrice())).toString());
        // Points are shown raw with a minus sign, so usePoint 200 displays "-200" and 0 displays
        // "-0".
        binding.pointsDeduction.setValue("-" + orderDetailBean.getUsePoint());
        binding.outOfPocketAmount.setValueWithChinaYuanPrefix(new Percent2Yuan(Integer.valueOf(orderDetailBean.getPayPrice())).toString());
        binding.orderNumber.setValue(String.valueOf(orderDetailBean.getNo()));

        binding.creationTime.setValue(sdf.format(orderDetailBean.getCreateTime()));

        binding.paymentOrderNumber.setValue(orderDetailBean.getPayNo());

        // An unknown payType yields an empty Optional, so the payment-method row keeps whatever
        // text it already had.
        OrderPayType.valueOfType(orderDetailBean.getPayType()).ifPresent(new Consumer<OrderPayType>() {
            @Override
            public void accept(OrderPayType orderPayType) {
                getBinding(WaitingShipmentFragment.this).paymentMethods.setValue(orderPayType.tag);
            }
        });
        // Payment time is written only when the order carries one; otherwise the row is left
        // untouched.
        Long aLong = orderDetailBean.getPayTime();
        if (aLong != null) {
            binding.paymentTime.setValue(sdf.format(aLong));
        }

        OrderStateDtoEnum osde = OrderStateDtoEnum.valueOf(orderDetailBean.getStatus());
        // A waiting-payment order shows the countdown and the pay/cancel group and hides the
        // refund button; every other status does the opposite before the checks below refine it.
        if (osde.equals(OrderStateDtoEnum.WaitingPay)) {
            binding.payCountdownWrapper.setVisibility(View.VISIBLE);
            binding.waitingPayGroup.setVisibility(View.VISIBLE);
            binding.requestRefund.setVisibility(View.GONE);

            // remaining time until the payment expires
            Long payExpireTime = orderDetailBean.getPayExpireTime();
            // Remaining milliseconds = expiry minus now; with expiry 90000 ms ahead this passes
            // 90000, a null expiry passes 0, and an expiry in the past passes a negative value
            // unchanged.
            long endTime = Optional.ofNullable(payExpireTime)
                    .map(new Function<Long, Long>() {
                        @Override
                        public Long apply(Long aLong) {
                            return aLong - System.currentTimeMillis();
                        }
                    }).orElse(0L);
            // Both countdown views get the same remaining time and the same second argument, 1000,
            // so they stay in step.
            binding.countDownText1.startCountdown(endTime, 1000);
            binding.countDownText2.startCountdown(endTime, 1000);
        } else {
            binding.payCountdownWrapper.setVisibility(View.GONE);
            binding.waitingPayGroup.setVisibility(View.GONE);
            binding.requestRefund.setVisibility(View.VISIBLE);
        }

        // Runs after the status branch above, so a cancelled order also loses the refund button
        // and the change-address button.
        if (osde.equals(OrderStateDtoEnum.Canceled)) {
            binding.requestRefund.setVisibility(View.GONE);
            binding.changeOrderUser.setVisibility(View.GONE);
        }
        if (osde.equals(OrderStateDtoEnum.Process)) {
            binding.addressWrapper.setVisibility(View.GONE);
        }
        // The Judged status reuses WaitingSend's text as the page title; every other status uses
        // its own desc.
        if (osde.equals(OrderStateDtoEnum.Judged)) {
            notifyTitleChange(OrderStateDtoEnum.WaitingSend.desc);
        } else {
            notifyTitleChange(osde.desc);
        }

        // Runs last, so these three order types hide the refund button even when the status branch
        // showed it; an unknown type changes nothing.
        Optional<OrderType> oType = OrderType.valueOfType(orderDetailBean.getType());
        if (oType.isPresent()) {
            OrderType orderType = oType.get();
            switch (orderType) {
                case Guaranteed:
                case Comm:
                case Help:
                    binding.requestRefund.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Attaches every button handler; it needs binding and viewModel set, which is why onCreateView
     * calls it after inflating.
     */
    private void initEvent() {
        binding.changeOrderUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 55 is matched in onActivityResult, where the chosen address comes
                // back as JSON.
                Intent intent = new Intent(requireActivity(), DeliveryAddressActivity.class)
                        .putExtra("model", 1);
                startActivityForResult(intent, 55);
            }
        });
        binding.checkPackageProcess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The courier and receiver of the loaded order, as the order list's courier button shows them.
                Result<OrderDetailBean> detail = viewModel.orderDetailLiveData.getValue();
                // Does nothing until the detail has loaded successfully; the order is turned into
                // OrderListBean.ListVO by a Gson round trip, so only fields with matching JSON
                // names carry over.
                if (detail instanceof Success) {
                    new CourierInfoDialog(requireContext(), gson.fromJson(gson.toJson(((Success<OrderDetailBean>) detail).getData()), OrderListBean.ListVO.class)).show();
                }
            }
        });

        binding.requestRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigate(R.id.chooseRefundTypeFragment);
            }
        });

        binding.payWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog opens on subscribe and is closed on a Success, on an Error
                // result and on a thrown error; a Success also hands the payment data to the
                // WeChat SDK.
                viewModel
                        .payOrder()
                        .compose(RxUtil.<Result<PayOrderVo>>applySchedulers())
                        .doOnSubscribe(new io.reactivex.rxjava3.functions.Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Throwable {
                                ProgressDialogUtils.showLoadingDialog(requireContext());
                            }
                        })
                        .subscribe(new io.reactivex.rxjava3.functions.Consumer<Result<PayOrderVo>>() {
                            @Override
                            public void accept(Result<PayOrderVo> payOrderVoResult) throws Throwable {
                                if (payOrderVoResult instanceof Success) {
                                    PayOrderVo data = ((Success<PayOrderVo>) payOrderVoResult).getData();
                                    launchWxPay(WaitingShipmentFragment.this, data);
                                }

                                if (payOrderVoResult instanceof com.zx.leyidui.model.response.Error) {
                                    Toast.makeText(requireContext(), ((com.zx.leyidui.model.response.Error) payOrderVoResult).getMsg(), Toast.LENGTH_SHORT).show();
                                }

                                ProgressDialogUtils.closeDialog();
                            }
                        }, new io.reactivex.rxjava3.functions.Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                Toast.makeText(requireContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                                ProgressDialogUtils.closeDialog();
                            }
                        });
            }
        });

        binding.cancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A successful cancel posts OnCancelOrder so other EventBus subscribers can react,
                // then shows a toast.
                viewModel.cancelOrder()
                        .compose(RxUtil.<Result<Void>>applySchedulersSingle())
                        .doOnSubscribe(new io.reactivex.rxjava3.functions.Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Throwable {
                                ProgressDialogUtils.showLoadingDialog(requireContext());
                            }
                        }).subscribe(new io.reactivex.rxjava3.functions.Consumer<Result<Void>>() {
                            @Override
                            public void accept(Result<Void> result) throws Throwable {
                                ProgressDialogUtils.closeDialog();
                                if (result instanceof Success) {
                                    EventBus.getDefault().post(new EventContract.OnCancelOrder());
                                    getViewModel(WaitingShipmentFragment.this).fetchOrderDetail();
                                    Toast.makeText(requireContext(), "取消订单成功", Toast.LENGTH_SHORT).show();
                                }
                                if (result instanceof com.zx.leyidui.model.response.Error) {
                                    Toast.makeText(requireContext(), "取消订单失败：" + ((com.zx.leyidui.model.response.Error) result).getMsg(), Toast.LENGTH_SHORT).show();
                                }
                                // Runs for every emitted result, success or error, so the order is
                                // reloaded with a loading dialog either way.
                                triggerRefresh(WaitingShipmentFragment.this);
                            }
                        }, new io.reactivex.rxjava3.functions.Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                Toast.makeText(requireContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                                ProgressDialogUtils.closeDialog();
                            }
                        });
            }
        });

        binding.buyAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same routing as the order list's 再次购买: the product page of the first item.
                Result<OrderDetailBean> detail = viewModel.orderDetailLiveData.getValue();
                // Routing depends on order type: Cloud opens the cloud product page by spu id,
                // Guaranteed closes the host activity, and every other type opens the common
                // product page with the spu id and delivery type.
                if (detail instanceof Success) {
                    OrderDetailBean order = ((Success<OrderDetailBean>) detail).getData();
                    int spuId = order.getItems().get(0).getSpuId();
                    if (order.getType() == OrderType.Cloud.type) {
                        startActivity(new Intent(requireActivity(), CloudProductDetailActivity.class).putExtra("ITEM_ID", spuId));
                    } else if (order.getType() == OrderType.Guaranteed.type) {
                        requireActivity().finish();
                    } else {
                        startActivity(new Intent(requireActivity(), CommProductDetailActivity.class)
                                .putExtra("IntentType", CommProductDetailActivity.IntentType.ProductDetail.type)
                                .putExtra("ProductId", spuId)
                                .putExtra("ProductDeliveryType", order.getDeliveryType()));
                    }
                }
            }
        });

        binding.contractService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Service contact opens only once the user result is a Success; otherwise the tap
                // does nothing.
                Result<UserBean> value = viewModel.userBeanResult.getValue();
                if (value instanceof Success) {
                    UserBean userBean = ((Success<UserBean>) value).getData();
                    ContractServiceUtil.contractService(requireContext(), userBean, 1);
                }
            }
        });
    }

    /**
     * Observers use the view lifecycle owner, so they are removed with the view and added again on
     * the next onCreateView without duplicates.
     */
    private void initObservable() {
        viewModel.orderDetailLiveData.observe(getViewLifecycleOwner(), new Observer<Result<OrderDetailBean>>() {
            @Override
            public void onChanged(Result<OrderDetailBean> orderDetailBeanResult) {
                // Only a Success detail reaches initDetail; any other result leaves the screen as
                // it was.
                if (orderDetailBeanResult instanceof Success) {
                    OrderDetailBean orderDetailBean = ((Success<OrderDetailBean>) orderDetailBeanResult).getData();
                    setOrderDetail(WaitingShipmentFragment.this, orderDetailBean);
                }
            }
        });

        viewModel.addressLiveData.observe(getViewLifecycleOwner(), new Observer<Result<AddressBean>>() {
            @Override
            public void onChanged(Result<AddressBean> addressBeanResult) {
                setAddressResult(WaitingShipmentFragment.this, addressBeanResult);
            }
        });
    }

    /**
     * The static accessors below take the fragment explicitly and forward to its private fields
     * and methods; the anonymous callbacks in this class call them instead of using the outer
     * instance's members directly.
     */
    public static FragmentWaitingShipmentBinding getBinding(WaitingShipmentFragment waitingShipmentFragment) {
        return waitingShipmentFragment.binding;
    }

    public static OrderDetailViewModel getViewModel(WaitingShipmentFragment waitingShipmentFragment) {
        return waitingShipmentFragment.viewModel;
    }

    /**
     * Takes a raw Result and passes it on unchecked; initAddress then tests its subtype.
     */
    public static void setAddressResult(WaitingShipmentFragment waitingShipmentFragment, Result addressBeanResult) {
        waitingShipmentFragment.initAddress(addressBeanResult);
    }

    public static void setOrderDetail(WaitingShipmentFragment waitingShipmentFragment, OrderDetailBean orderDetailBean) {
        waitingShipmentFragment.initDetail(orderDetailBean);
    }

    public static void triggerRefresh(WaitingShipmentFragment waitingShipmentFragment) {
        waitingShipmentFragment.refresh();
    }

    /**
     * Stores both strings in the arguments bundle so they survive recreation; onCreate reads them
     * back under the same keys.
     */
    public static WaitingShipmentFragment newInstance(String param1, String param2) {
        WaitingShipmentFragment fragment = new WaitingShipmentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Posts the title as a fragment result on the activity's fragment manager under key
     * "updateTitle", with the text under "newTitle"; a listener registered for that key on that
     * manager receives it.
     */
    private void notifyTitleChange(String newTitle) {
        Bundle result = new Bundle();
        result.putString("newTitle", newTitle);
        requireActivity().getSupportFragmentManager().setFragmentResult("updateTitle", result);
    }

    public static void launchWxPay(WaitingShipmentFragment waitingShipmentFragment, PayOrderVo data) {
        waitingShipmentFragment.requestWxApp(data);
    }

    /**
     * Fetches the order detail with a loading dialog; the dialog closes on completion, on error
     * (with a toast) and on disposal, so clearing viewDisposables when the view is destroyed does
     * not leave it open.
     */
    private void refresh() {
        viewDisposables.add(viewModel.fetchOrderDetail().doOnSubscribe(new io.reactivex.rxjava3.functions.Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Throwable {
                ProgressDialogUtils.showLoadingDialog(requireContext());
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(new Action() {
                    @Override
                    public void run() throws Throwable {
                        ProgressDialogUtils.closeDialog();
                    }
                })
                .subscribe(new Action() {
                    @Override
                    public void run() throws Throwable {
                        ProgressDialogUtils.closeDialog();
                    }
                }, new io.reactivex.rxjava3.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ProgressDialogUtils.closeDialog();
                        Toast.makeText(requireActivity(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * Builds the SDK client for the app id from BuildConfig with signature checking on, registers
     * that id, and sends the request built by PayOrderVo. The outcome arrives later in
     * onWxPayResult, but only if a WxPayResultEvent is posted while this view is registered.
     */
    private void requestWxApp(PayOrderVo data) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(requireContext(), com.zx.leyidui.BuildConfig.WX_ID, true);
        iwxapi.registerApp(com.zx.leyidui.BuildConfig.WX_ID);
        iwxapi.sendReq(data.createWxPayRequest());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address-picker request (55) with RESULT_OK is handled; a cancelled picker is
        // ignored without a message.
        if (requestCode == 55) {
            if (resultCode == Activity.RESULT_OK) {
                //得到收获地址
                Optional<String> addressJsonString = Optional.ofNullable(data)
                        .map(new Function<Intent, String>() {
                            @Override
                            public String apply(Intent intent) {
                                return intent.getStringExtra("back_extra");
                            }
                        });
                if (addressJsonString.isPresent()) {
                    String addr = addressJsonString.get();
                    // A parse that yields null shows a parse-error toast; a parsed address is sent
                    // to the server, with a loading dialog until the result or error arrives.
                    AddressBean addressBean = gson.fromJson(addr, AddressBean.class);
                    if (addressBean != null) {
                        viewModel
                                .changeOrderAddress(addressBean)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe(new io.reactivex.rxjava3.functions.Consumer<Disposable>() {
                                    @Override
                                    public void accept(Disposable disposable) throws Throwable {
                                        ProgressDialogUtils.showLoadingDialog(requireContext());
                                    }
                                }).subscribe(new io.reactivex.rxjava3.functions.Consumer<Result<Void>>() {
                                    @Override
                                    public void accept(Result<Void> voidResult) throws Throwable {
                                        if (voidResult instanceof Success) {
                                            Toast.makeText(requireActivity(), "更改地址成功", Toast.LENGTH_SHORT).show();
                                        }
                                        if (voidResult instanceof com.zx.leyidui.model.response.Error) {
                                            String msg = ((com.zx.leyidui.model.response.Error) voidResult).getMsg();
                                            Toast.makeText(requireActivity(), "更改地址失败:" + msg, Toast.LENGTH_SHORT).show();
                                        }
                                        ProgressDialogUtils.closeDialog();
                                    }
                                }, new io.reactivex.rxjava3.functions.Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Throwable {
                                        Toast.makeText(requireActivity(), "更改地址失败:" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                                        ProgressDialogUtils.closeDialog();
                                    }
                                });
                    } else {
                        Toast.makeText(requireActivity(), "获取地址失败：地址解析错误", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(requireActivity(), "获取地址失败：code=" + resultCode, Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was built through newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        ((MApplication) requireActivity().getApplication())
                .getAppComponent()
                .activityComponent()
                .inject(this);

        // Injection must run first so that factory is set; the activity as owner makes this
        // fragment share one ViewModel instance with the rest of the activity.
        viewModel = new ViewModelProvider(requireActivity(), factory)
                .get(OrderDetailViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before the handlers, observers and refresh below use it.
        binding = FragmentWaitingShipmentBinding.inflate(inflater, container, false);
        // Registration here pairs with the unregistration in onDestroyView, so payment results are
        // delivered only while a view exists.
        EventBus.getDefault().register(this);
        initEvent();
        initObservable();
        // Loads the order each time the view is created, including when it returns from the back
        // stack.
        refresh();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any fetch still running for the destroyed view; its doOnDispose closes the
        // loading dialog.
        viewDisposables.clear();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the dialogs and the ViewModel call can run directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPayResult(WxPayResultEvent event) {
        // Every non-OK code shows a title-only dialog matching that code, with a generic title for
        // codes not listed.
        switch (event.errCode) {
            case BaseResp.ErrCode.ERR_COMM:
                AlertDialog dialog1 = new AlertDialog.Builder(requireContext())
                        .setTitle("一般错误")
                        .create();
                dialog1.show();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // The SDK reporting success is checked against the server's payment callback; only
                // the PaySuccess state re-fetches the order, and that fetch shows no dialog and
                // ignores both completion and errors.
                viewModel.checkPayOrderCallback().compose(RxUtil.<Result<PayOrderDetailDto>>applySchedulers())
                        .doOnSubscribe(new io.reactivex.rxjava3.functions.Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Throwable {
                                ProgressDialogUtils.showLoadingDialog(requireContext());
                            }
                        })
                        .subscribe(new io.reactivex.rxjava3.functions.Consumer<Result<PayOrderDetailDto>>() {
                            @Override
                            public void accept(Result<PayOrderDetailDto> payOrderDetailDtoResult) throws Throwable {
                                if (payOrderDetailDtoResult instanceof Success) {
                                    PayOrderDetailDto data = ((Success<PayOrderDetailDto>) payOrderDetailDtoResult).getData();
                                    Optional<PayOrderCallbackState> stateOptional = PayOrderCallbackState.valueOfState(data.getStatus());
                                    stateOptional.ifPresent(new Consumer<PayOrderCallbackState>() {
                                        @Override
                                        public void accept(PayOrderCallbackState payOrderCallbackState) {
                                            switch (payOrderCallbackState) {
                                                case PaySuccess:
                                                    getViewModel(WaitingShipmentFragment.this)
                                                            .fetchOrderDetail()
                                                            .subscribe(new Action() {
                                                                @Override
                                                                public void run() throws Throwable {

                                                                }
                                                            }, new io.reactivex.rxjava3.functions.Consumer<Throwable>() {
                                                                @Override
                                                                public void accept(Throwable throwable) throws Throwable {

                                                                }
                                                            });
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    });
                                }

                                // An Error result from the check is shown as a toast; the loading
                                // dialog closes after any result or thrown error.
                                if (payOrderDetailDtoResult instanceof com.zx.leyidui.model.response.Error) {
                                    Toast.makeText(requireContext(), ((com.zx.leyidui.model.response.Error) payOrderDetailDtoResult).getMsg(), Toast.LENGTH_SHORT).show();
                                }
                                ProgressDialogUtils.closeDialog();
                            }
                        }, new io.reactivex.rxjava3.functions.Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                Toast.makeText(requireContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                                ProgressDialogUtils.closeDialog();
                            }
                        });
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                AlertDialog dialog2 = new AlertDialog.Builder(requireContext())
                        .setTitle("授权失败")
                        .create();
                dialog2.show();
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                AlertDialog dialog3 = new AlertDialog.Builder(requireContext())
                        .setTitle("发送失败")
                        .create();
                dialog3.show();
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                AlertDialog dialog4 = new AlertDialog.Builder(requireContext())
                        .setTitle("微信不支持")
                        .create();
                dialog4.show();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                AlertDialog dialog5 = new AlertDialog.Builder(requireContext())
                        .setTitle("用户取消支付")
                        .create();
                dialog5.show();
                break;
            default:
                AlertDialog dialog = new AlertDialog.Builder(requireContext())
                        .setTitle("其他错误")
                        .create();
                dialog.show();
                break;
        }
    }
}
