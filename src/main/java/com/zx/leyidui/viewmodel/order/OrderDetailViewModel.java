/*
 * Holds one order's details for the order screens and runs the actions taken on that order.
 * fetchOrderDetail loads the order by orderId on an IO thread. It posts the order, plus an address
 * derived from its delivery type, into LiveData. Cancelling, changing the address, paying, polling
 * the payment and requesting a refund then read that cached Success value, so each of them fails
 * with an error until a fetch has succeeded. The UI fills the refund way, goods state and reason
 * LiveData before requestRefund reads them, while uploadRefundImage needs no order at all.
 */
package com.zx.leyidui.viewmodel.order;

import javax.inject.Inject;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zx.leyidui.bean.BaseResp;
import com.zx.leyidui.bean.order.ChangeOrderAddressBean;
import com.zx.leyidui.bean.order.OrderDetailBean;
import com.zx.leyidui.bean.order.PayOrderDetailDto;
import com.zx.leyidui.bean.order.RefundProductBean;
import com.zx.leyidui.data.local.bean.AddressBean;
import com.zx.leyidui.data.local.bean.UserBean;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.data.remote.RequestBodyCreator;
import com.zx.leyidui.data.repository.OrderRepository;
import com.zx.leyidui.data.repository.UserRepository;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.model.ProductDeliveryTypes;
import com.zx.leyidui.model.order.RefundProductState;
import com.zx.leyidui.model.order.RefundReasonEnum;
import com.zx.leyidui.model.pay.PayChannel;
import com.zx.leyidui.model.pay.PayOrderVo;
import com.zx.leyidui.model.product.RefundWay;
import com.zx.leyidui.model.response.Empty;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.function.Consumer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OrderDetailViewModel extends ViewModel {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final OrderRepository orderRepository;
    private final ApiService apiService;
    /**
     * Must be set before fetchOrderDetail, which sends it as the order to load; the action methods
     * use the id inside the fetched detail instead.
     */
    public int orderId;

    /**
     * Written only through postValue from fetchOrderDetail, which can run on the IO thread; every
     * action method reads its current value as the order to act on.
     */
    private final MutableLiveData<Result<OrderDetailBean>> _orderDetailLiveData = new MutableLiveData<>();
    public final LiveData<Result<OrderDetailBean>> orderDetailLiveData = _orderDetailLiveData;

    /**
     * Filled by fetchOrderDetail according to the delivery type, then replaced by
     * changeOrderAddress with the new address or an error.
     */
    private final MutableLiveData<Result<AddressBean>> _addressLiveData = new MutableLiveData<>();
    public final LiveData<Result<AddressBean>> addressLiveData = _addressLiveData;

    private final UserRepository userRepository;
    /**
     * The repository's LiveData object itself, assigned in the constructor, so observers here
     * watch the same user stream that UserRepository holds.
     */
    public final LiveData<Result<UserBean>> userBeanResult;


    // 退款方式
    public MutableLiveData<RefundWay> refundWay = new MutableLiveData<>(RefundWay.IDLE);
    // 商品状态
    public MutableLiveData<RefundProductState> productState = new MutableLiveData<>();
    // 退款原因
    public MutableLiveData<RefundReasonEnum> refundReason = new MutableLiveData<>();

    @Inject
    public OrderDetailViewModel(@AuthClient ApiService apiService, OrderRepository orderRepository, UserRepository userRepository) {
        this.apiService = apiService;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
        userBeanResult = userRepository.userBean;
    }

    /**
     * Cancels the pay order of the cached detail. The response becomes Success only when it
     * reports success and its data is true; otherwise it becomes an Error value holding the
     * message, not a stream error. Without a fetched detail the stream itself errors.
     */
    public Single<Result<Void>> cancelOrder() {
        Result<OrderDetailBean> value = _orderDetailLiveData.getValue();
        if (value instanceof Success) {
            OrderDetailBean data = ((Success<OrderDetailBean>) value).getData();
            return orderRepository.cancelPayOrder(data.getId())
                    .map((Function<BaseResp<Boolean>, Result<Void>>) booleanBaseResp -> {
                        if (booleanBaseResp.isSuccess() && booleanBaseResp.getData()) {
                            return new Success<>(null);
                        }
                        return new com.zx.leyidui.model.response.Error<>(new RuntimeException(booleanBaseResp.getMsg()));
                    });
        } else {
            return Single.error(new RuntimeException("无效的订单参数"));
        }
    }


    public Observable<Result<Void>> changeOrderAddress(AddressBean addressBean) {
        Result<OrderDetailBean> value = orderDetailLiveData.getValue();
        // A null value and a non-Success value both end as stream errors, with different messages.
        if (value == null) return Observable.error(new RuntimeException("未找到订单信息"));

        if (value instanceof Success) {
            OrderDetailBean data = ((Success<OrderDetailBean>) value).getData();
            ChangeOrderAddressBean changeOrderAddress = addressBean.toChangeOrderAddress();
            // The body comes from the chosen address, but the id must be the order's, so it is set
            // here.
            changeOrderAddress.setId(data.getId());
            return orderRepository.changeOrderAddress(changeOrderAddress)
                    .map(new Function<BaseResp<Boolean>, Result<Void>>() {
                        @Override
                        public Result<Void> apply(BaseResp<Boolean> booleanBaseResp) throws Throwable {
                            // Each branch posts the same outcome to addressLiveData that it
                            // returns, so address observers and the caller agree; a refused change
                            // keeps the response code and message in both.
                            if (booleanBaseResp.isSuccess()) {
                                if (booleanBaseResp.getData()) {
                                    _addressLiveData.postValue(new Success<>(addressBean));
                                    return new Success<>(null);
                                }
                                _addressLiveData.postValue(new com.zx.leyidui.model.response.Error<>(booleanBaseResp.getCode(), booleanBaseResp.getMsg()));
                                return new com.zx.leyidui.model.response.Error<>(booleanBaseResp.getCode(), booleanBaseResp.getMsg());
                            }
                            _addressLiveData.postValue(new com.zx.leyidui.model.response.Error<>(new Exception(booleanBaseResp.getMsg())));
                            return new com.zx.leyidui.model.response.Error<>(booleanBaseResp.getCode(), booleanBaseResp.getMsg());
                        }
                    });
        } else {
            return Observable.error(new RuntimeException("无效的订单信息"));
        }
    }


    /**
     * Polls the payment result of the cached order's pay order and wraps each response as a
     * Result.
     */
    public Observable<Result<PayOrderDetailDto>> checkPayOrderCallback() {

        Result<OrderDetailBean> value = _orderDetailLiveData.getValue();
        if (value instanceof Success) {
            OrderDetailBean data = ((Success<OrderDetailBean>) value).getData();
            int payOrderId;
            try {
                // payOrderId is held as a string, so a value that isn't a decimal int, such as
                // null or "A12", ends the stream with an error before any request is made.
                payOrderId = Integer.parseInt(data.getPayOrderId());
            } catch (NumberFormatException e) {
                return Observable.error(new RuntimeException("无效的订单ID"));
            }

            // true and 5 go unchanged to the repository's polling call; each emitted response maps
            // to Success with its data, or to an Error with its message.
            return orderRepository.checkPayOrderCallbackLooper(payOrderId, true, 5)
                    .map(new Function<BaseResp<PayOrderDetailDto>, Result<PayOrderDetailDto>>() {
                        @Override
                        public Result<PayOrderDetailDto> apply(BaseResp<PayOrderDetailDto> payOrderDetailDtoBaseResp) throws Throwable {
                            if (payOrderDetailDtoBaseResp.isSuccess()) {
                                return new Success<>(payOrderDetailDtoBaseResp.getData());
                            }
                            return new com.zx.leyidui.model.response.Error<>(new RuntimeException(payOrderDetailDtoBaseResp.getMsg()));
                        }
                    });
        }
        return Observable.error(new RuntimeException("无效的订单参数"));
    }

    @NonNull
    public Completable fetchOrderDetail() {
        // Runs the request on Schedulers.io(), which is why every update below uses postValue
        // rather than setValue.
        return apiService.getOrderDetail(orderId, null)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(new Function<BaseResp<OrderDetailBean>, CompletableSource>() {
                    @Override
                    public CompletableSource apply(BaseResp<OrderDetailBean> orderDetailBeanBaseResp) throws Throwable {
                        if (orderDetailBeanBaseResp.isSuccess()) {
                            OrderDetailBean data = orderDetailBeanBaseResp.getData();
                            _orderDetailLiveData.postValue(new Success<>(data));
                            // The detail is posted before the address, and a delivery type that
                            // maps to no known value posts no address at all.
                            ProductDeliveryTypes.valueOf(data.getDeliveryType())
                                    .ifPresent(new Consumer<ProductDeliveryTypes>() {
                                        @Override
                                        public void accept(ProductDeliveryTypes productDeliveryTypes) {

                                            // SameCity posts Empty, meaning there is no receiver
                                            // address to show; Common builds one from the order's
                                            // receiver fields; any other type leaves the address
                                            // LiveData unchanged.
                                            switch (productDeliveryTypes) {
                                                case SameCity:
                                                    _addressLiveData.postValue(new Empty<>());
                                                    break;
                                                case Common:
                                                    _addressLiveData.postValue(new Success<>(data.createReceiverAddress()));
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    });

                            return Completable.complete();
                        } else {
                            // A failed response is both posted as an Error, for observers, and
                            // returned as a Completable error, for the caller.
                            _orderDetailLiveData.postValue(new com.zx.leyidui.model.response.Error<>(orderDetailBeanBaseResp.getCode(), orderDetailBeanBaseResp.getMsg()));
                            return Completable.error(new RuntimeException(orderDetailBeanBaseResp.getMsg()));
                        }
                    }
                });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposes whatever was added to compositeDisposable; the streams the other methods return
        // are handed back unsubscribed, so their disposal falls to whoever subscribes.
        compositeDisposable.clear();
    }

    public Observable<Result<PayOrderVo>> payOrder() {
        Result<OrderDetailBean> value = _orderDetailLiveData.getValue();
        if (value instanceof Success) {
            OrderDetailBean data = ((Success<OrderDetailBean>) value).getData();
            int payOrderId;
            try {
                payOrderId = Integer.parseInt(data.getPayOrderId());
            } catch (NumberFormatException e) {
                return Observable.error(new RuntimeException("无效的订单ID"));
            }
            // Same id parsing as checkPayOrderCallback; the payment parameters for the WX_PAY
            // channel come straight from the repository without mapping.
            return orderRepository.createWxOrderParams(payOrderId, PayChannel.WX_PAY);
        } else {
            return Observable.error(new RuntimeException("无效的订单参数"));
        }

    }

    /**
     * Checks the inputs in a fixed order: order items, refund way, amount, reason, then goods
     * state. The first check that fails ends the Single with an error, and no request is sent.
     */
    public Single<BaseResp<Integer>> requestRefund(int filedRefundPrice, String applyDescription, List<String> applyPicUrls) {
        Result<OrderDetailBean> value = _orderDetailLiveData.getValue();
        if (value instanceof Success) {
            OrderDetailBean data = ((Success<OrderDetailBean>) value).getData();
            List<OrderDetailBean.ItemsVO> items = data.getItems();
            if (items == null || items.isEmpty()) {
                return Single.error(new RuntimeException("无效的订单信息"));
            }
            RefundWay refundWayValue = refundWay.getValue();
            // refundWay starts as IDLE, so the UI must choose a way before a refund can be sent.
            if (refundWayValue == null || refundWayValue == RefundWay.IDLE) {
                return Single.error(new RuntimeException("无效的退款方式"));
            }
            // The amount must lie within 0 to the order's pay price, inclusive. With a payPrice of
            // 1000, 1000 and 0 pass, while 1001 and -1 fail.
            if (filedRefundPrice < 0 || filedRefundPrice > data.getPayPrice()) {
                return Single.error(new RuntimeException("无效的退款金额"));
            }

            RefundReasonEnum refundReasonValue = refundReason.getValue();
            if (refundReasonValue == null) {
                return Single.error(new RuntimeException("退款原因为空"));
            }
            RefundProductState productStateValue = productState.getValue();
            if (productStateValue == null) {
                return Single.error(new RuntimeException("无效的商品状态"));
            }

            // Only the first order item is named, so a multi-item order is refunded through its
            // first item's id; each enum gives its own code (way, type, tag) rather than its name.
            RefundProductBean requestRefundParams = RefundProductBean.RefundProductBeanBuilder.aRefundProductBean()
                    .withOrderItemId(items.get(0).getId())
                    .withWay(refundWayValue.way)
                    .withFiledRefundPrice(filedRefundPrice)
                    .withReceiveStatus(productStateValue.type)
                    .withApplyReason(refundReasonValue.tag)
                    .withApplyDescription(applyDescription)
                    .withApplyPicUrls(applyPicUrls)
                    .build();

            return apiService.requestRefund(
                    RequestBodyCreator.createJson(requestRefundParams)
            );
        } else {
            return Single.error(new RuntimeException("无效的订单信息"));
        }
    }

    public Single<BaseResp<String>> uploadRefundImage(File file) {
        // 创建 RequestBody
        RequestBody requestBody = RequestBody.create(file, MediaType.parse("image/*"));
        // 封装成 MultipartBody.Part
        MultipartBody.Part fileBody = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        return apiService.uploadRefundImage(fileBody);
    }

}
