/*
 * Turns user choices into order requests for the server and wraps the replies as Result values,
 * mostly as RxJava streams. Three order paths (free, point and WeChat-pay exchange) are chosen by
 * createOrder, and createCloudOrder builds the same kind of request directly from a pay type. The
 * check-then-create helpers first cancel or look up an in-progress order and only then call
 * createOrder with a count of one. Payment helpers cancel a pay order, request pay parameters, and
 * poll the payment state until it succeeds or a timeout fails the stream. Badge counts come from
 * three order-list queries run together.
 */
package com.zx.leyidui.data.repository;

import javax.inject.Singleton;
import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.zx.leyidui.bean.BaseResp;
import com.zx.leyidui.bean.order.ChangeOrderAddressBean;
import com.zx.leyidui.bean.order.CreatePointOrderBean;
import com.zx.leyidui.bean.order.CreatePointOrderNewBean;
import com.zx.leyidui.bean.order.CreatePointOrderResp;
import com.zx.leyidui.bean.order.OrderListBean;
import com.zx.leyidui.bean.order.PayBodyBean;
import com.zx.leyidui.bean.order.PayOrderDetailDto;
import com.zx.leyidui.bean.order.PayResultDto;
import com.zx.leyidui.bean.product.ProductDetailBean;
import com.zx.leyidui.data.local.bean.AddressBean;
import com.zx.leyidui.data.local.bean.UserBean;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.data.remote.RequestBodyCreator;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.eventbus.EventContract;
import com.zx.leyidui.model.OrderExchangeType;
import com.zx.leyidui.model.OrderStateDtoEnum;
import com.zx.leyidui.model.PayType;
import com.zx.leyidui.model.ProductDeliveryTypes;
import com.zx.leyidui.model.ProductSourceType;
import com.zx.leyidui.model.order.CreateOrderContract;
import com.zx.leyidui.model.order.OrderBadgeNumCounter;
import com.zx.leyidui.model.pay.PayChannel;
import com.zx.leyidui.model.pay.PayOrderCallbackState;
import com.zx.leyidui.model.pay.PayOrderVo;
import com.zx.leyidui.model.response.Error;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;
import com.zx.leyidui.util.RxUtil;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function3;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;


/**
 * One shared instance whose only state is the injected ApiService. Each successful order creation
 * also posts an event on the default EventBus so that other screens can react.
 */
@Singleton
public class OrderRepository {

    private final ApiService apiService;

    @Inject
    public OrderRepository(@AuthClient ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Builds a free-exchange request (order type 2) and sends it to the point-order endpoint. On
     * success it returns CreateFreeOrderSuccess; on a server-side failure it returns an Error with
     * the server code and message.
     */
    @SuppressWarnings("SuspiciousMethodCalls")
    private Observable<Result<CreatePointOrderResp>> createFreeOrder(ProductDetailBean productDetailBean, ProductDetailBean.SkusVO skusBean, Result<AddressBean> addressBeanResult, UserBean userBean, ProductDeliveryTypes deliveryType, final int count, String userMark) {
        CreatePointOrderBean createPointOrderBean = new CreatePointOrderBean();
        CreatePointOrderBean.ItemsVO itemsVO = new CreatePointOrderBean.ItemsVO();
        // A free exchange item always has quantity one here, whatever count is passed in.
        itemsVO.setCount(1);
        itemsVO.setSkuId(skusBean.getId());
        createPointOrderBean.setItems(SingletonListWrapper.wrapAsList(itemsVO));
        createPointOrderBean.setOrderType(2);
        createPointOrderBean.setPointStatus(true);
        createPointOrderBean.setRemark(userMark);
        createPointOrderBean.setDeliveryType(deliveryType.type);

        // Same-city delivery needs a pickup store, which is read from the product's delivery
        // template id as an integer. For example "12" gives store 12, while "12a" or null makes
        // parseInt throw.
        if (deliveryType == ProductDeliveryTypes.SameCity) {
            try {
                var storeId = Integer.parseInt(productDetailBean.getDeliveryTemplateId());
                createPointOrderBean.setPickUpStoreId(storeId);
            } catch (Exception e) {
                // A parse failure ends the call before any request is made, and is emitted as an
                // Error value rather than a stream error.
                return Observable.just(new Error<>(new CreateOrderContract.StoreIdParseException()));
            }
        }

        // onErrorReturn(Error::new) turns network or mapping exceptions into an Error value, so
        // subscribers get onNext and never onError from this stream.
        return apiService.createPointOrder(RequestBodyCreator.createJson(createPointOrderBean)).compose(RxUtil.applySchedulers()).map(new Function<BaseResp<CreatePointOrderResp>, Result<CreatePointOrderResp>>() {
            @Override
            public Result<CreatePointOrderResp> apply(BaseResp<CreatePointOrderResp> createPointOrderRespBaseResp) throws Throwable {
                if (createPointOrderRespBaseResp.isSuccess()) {
                    // The event carries the request bean that was sent, not the server response,
                    // and is posted only when the response reports success.
                    EventBus.getDefault().post(new EventContract.OnCreateMineOrder(createPointOrderBean));
                    return new CreateOrderContract.CreateFreeOrderSuccess<>(createPointOrderRespBaseResp.getData());
                } else {
                    return new Error<>(createPointOrderRespBaseResp.getCode(), createPointOrderRespBaseResp.getMsg());
                }
            }
        }).onErrorReturn(Error::new);
    }

    /**
     * Point exchange (order type 1) needs a resolved address and enough user points. Each early
     * check returns an Error value without contacting the server.
     */
    @SuppressWarnings("SuspiciousMethodCalls")
    private Observable<Result<CreatePointOrderResp>> createPointOrder(ProductDetailBean productDetailBean, ProductDetailBean.SkusVO skusBean, Result<AddressBean> addressBeanResult, UserBean userBean, ProductDeliveryTypes deliveryType, final int count, String userMark) {

        if (addressBeanResult == null)
            return Observable.just(new Error<>(new CreateOrderContract.NoAddressException()));

        // A Result that is not a Success (for example an Error from address loading) counts the
        // same as no address at all.
        if (!(addressBeanResult instanceof Success)) {
            return Observable.just(new Error<>(new CreateOrderContract.NoAddressException()));
        }

        Success<AddressBean> success = (Success<AddressBean>) addressBeanResult;
        AddressBean addressBean = success.getData();

        // Total cost is the unit points times count. With 300 points per unit, a count of 3 and
        // 800 user points, 900 > 800, so PointNotEnoughException is returned.
        if (skusBean.getPoint() * count > userBean.getPoint()) {
            return Observable.just(new Error<>(new CreateOrderContract.PointNotEnoughException()));
        }

        // The receiver's id, name and mobile are copied from the chosen address, and the single
        // item carries the requested count.
        CreatePointOrderBean createPointOrderBean = new CreatePointOrderBean();
        CreatePointOrderBean.ItemsVO itemsVO = new CreatePointOrderBean.ItemsVO();
        itemsVO.setCount(count);
        itemsVO.setSkuId(skusBean.getId());
        createPointOrderBean.setAddressId(addressBean.getId());
        createPointOrderBean.setReceiverName(addressBean.getName());
        createPointOrderBean.setReceiverMobile(addressBean.getMobile());
        createPointOrderBean.setItems(SingletonListWrapper.wrapAsList(itemsVO));
        createPointOrderBean.setOrderType(1);
        createPointOrderBean.setPointStatus(true);
        createPointOrderBean.setRemark(userMark);
        createPointOrderBean.setDeliveryType(deliveryType.type);

        if (deliveryType == ProductDeliveryTypes.SameCity) {
            try {
                var storeId = Integer.parseInt(productDetailBean.getDeliveryTemplateId());
                createPointOrderBean.setPickUpStoreId(storeId);
            } catch (Exception e) {
                return Observable.just(new Error<>(new CreateOrderContract.StoreIdParseException()));
            }
        }

        // Same mapping as the free order, except that success is reported as
        // CreatePointOrderSuccess so callers can tell the two flows apart.
        return apiService.createPointOrder(RequestBodyCreator.createJson(createPointOrderBean)).compose(RxUtil.applySchedulers()).map(new Function<BaseResp<CreatePointOrderResp>, Result<CreatePointOrderResp>>() {
            @Override
            public Result<CreatePointOrderResp> apply(BaseResp<CreatePointOrderResp> createPointOrderRespBaseResp) throws Throwable {
                if (createPointOrderRespBaseResp.isSuccess()) {
                    EventBus.getDefault().post(new EventContract.OnCreateMineOrder(createPointOrderBean));
                    return new CreateOrderContract.CreatePointOrderSuccess<>(createPointOrderRespBaseResp.getData());
                } else {
                    return new Error<>(createPointOrderRespBaseResp.getCode(), createPointOrderRespBaseResp.getMsg());
                }
            }
        }).onErrorReturn(Error::new);

    }

    /**
     * WeChat-pay order with the same address checks as the point order but no points check. It
     * uses the newer request bean and endpoint.
     */
    @SuppressWarnings("SuspiciousMethodCalls")
    private Observable<Result<CreatePointOrderResp>> createWxPayOrder(ProductDetailBean productDetailBean, ProductDetailBean.SkusVO skusBean, Result<AddressBean> addressBeanResult, UserBean userBean, ProductDeliveryTypes deliveryType, final int count, String userMark) {

        // 微信支付订单
        if (addressBeanResult == null)
            return Observable.just(new Error<>(new CreateOrderContract.NoAddressException()));

        if (!(addressBeanResult instanceof Success)) {
            return Observable.just(new Error<>(new CreateOrderContract.NoAddressException()));
        }

        Success<AddressBean> success = (Success<AddressBean>) addressBeanResult;
        AddressBean addressBean = success.getData();

        CreatePointOrderNewBean createPointOrderBean = new CreatePointOrderNewBean();
        CreatePointOrderNewBean.ItemsVO itemsVO = new CreatePointOrderNewBean.ItemsVO();
        itemsVO.setCount(count);
        itemsVO.setSkuId(skusBean.getId());
        createPointOrderBean.setAddressId(addressBean.getId());
        createPointOrderBean.setReceiverName(addressBean.getName());
        createPointOrderBean.setReceiverMobile(addressBean.getMobile());
        createPointOrderBean.setItems(SingletonListWrapper.wrapAsList(itemsVO));
        createPointOrderBean.setOrderType(1);
        createPointOrderBean.setPointStatus(true);
        createPointOrderBean.setRemark(userMark);
        createPointOrderBean.setDeliveryType(deliveryType.type);
        // Source type and pay type are both fixed to 1 for this path; createCloudOrder sets them
        // from its arguments instead.
        createPointOrderBean.setSourceType(1);
        createPointOrderBean.setPayType(1);

        if (deliveryType == ProductDeliveryTypes.SameCity) {
            try {
                var storeId = Integer.parseInt(productDetailBean.getDeliveryTemplateId());
                createPointOrderBean.setPickUpStoreId(storeId);
            } catch (Exception e) {
                return Observable.just(new Error<>(new CreateOrderContract.StoreIdParseException()));
            }
        }

        // Posts OnCreateCloudOrder rather than OnCreateMineOrder, and wraps the data as
        // CreateWxOrderSuccess.
        return apiService.createPointOrderNew(RequestBodyCreator.createJson(createPointOrderBean)).compose(RxUtil.applySchedulers()).map(new Function<BaseResp<CreatePointOrderResp>, Result<CreatePointOrderResp>>() {
            @Override
            public Result<CreatePointOrderResp> apply(BaseResp<CreatePointOrderResp> createPointOrderRespBaseResp) throws Throwable {
                if (createPointOrderRespBaseResp.isSuccess()) {
                    EventBus.getDefault().post(new EventContract.OnCreateCloudOrder(createPointOrderBean));
                    return new CreateOrderContract.CreateWxOrderSuccess<>(createPointOrderRespBaseResp.getData());
                } else {
                    return new Error<>(createPointOrderRespBaseResp.getCode(), createPointOrderRespBaseResp.getMsg());
                }
            }
        }).onErrorReturn(Error::new);
    }

    /**
     * A null id fails the Single at once without a request. Otherwise the raw server response is
     * returned unmapped, so callers must check its success flag themselves.
     */
    public Single<BaseResp<Boolean>> cancelPayOrder(Integer payOrderId) {
        if (payOrderId == null)
            return Single.error(new RuntimeException("无效的订单参数"));
        // Only subscribeOn(io) is applied here, not RxUtil.applySchedulers as in the
        // order-creation methods.
        return apiService.cancelPayOrder(payOrderId).subscribeOn(Schedulers.io());
    }

    /**
     * The pay DTO's displayContent is a JSON string parsed with Gson into PayOrderVo. Status and
     * display mode then come from the DTO itself.
     */
    @NonNull
    private PayOrderVo getPayOrderVo(BaseResp<PayResultDto> payResultDtoBaseResp){
        PayResultDto dto = payResultDtoBaseResp.getData();
        var payOrderVo = new Gson().fromJson(dto.getDisplayContent(), PayOrderVo.class);
        // These two fields are set after parsing, so they replace any same-named values found
        // inside displayContent.
        payOrderVo.setStatus(dto.getStatus());
        payOrderVo.setDisplayMode(dto.getDisplayMode());
        return payOrderVo;
    }

    /**
     * Gives up an in-progress order by id. Any successful response maps to Success(true); the
     * payload boolean is not read.
     */
    public Observable<Result<Boolean>> cancelProcessOrder(int orderId) {
        return apiService
                .giveUpOrderWithId(orderId)
                .subscribeOn(Schedulers.io())
                .map(new Function<BaseResp<Boolean>, Result<Boolean>>() {
                    @Override
                    public Result<Boolean> apply(BaseResp<Boolean> booleanBaseResp) throws Throwable {
                        if (booleanBaseResp.isSuccess()) {
                            return new Success<>(true);
                        } else {
                            return new Error<>(booleanBaseResp.getCode(), booleanBaseResp.getMsg());
                        }
                    }
                })
                .onErrorReturn(Error::new);
    }

    /**
     * Chains the give-up call with a free-exchange createOrder using count 1. The order is only
     * attempted once the cancel result is a Success.
     */
    public Observable<Result<CreatePointOrderResp>> cancelProcessOrderAndCreateFreeOrder(
            int orderId,
            ProductDetailBean productDetailBean,
            ProductDetailBean.SkusVO skusBean,
            Result<AddressBean> addressBeanResult,
            UserBean userBean,
            int deliveryType,
            String userMark
    ) {
        return cancelProcessOrder(orderId)
                .flatMap(new Function<Result<Boolean>, ObservableSource<Result<CreatePointOrderResp>>>() {
                    @Override
                    public ObservableSource<Result<CreatePointOrderResp>> apply(Result<Boolean> booleanResult) throws Throwable {
                        if (booleanResult instanceof Success) {
                            // deliveryType is still a raw int here; createOrder validates it and
                            // returns an Error value if it is unknown.
                            return createOrder(OrderExchangeType.FreeExchange,
                                    productDetailBean,
                                    skusBean,
                                    addressBeanResult,
                                    userBean,
                                    deliveryType,
                                    1,
                                    userMark);
                        } else if (booleanResult instanceof Error) {
                            // A failed cancel becomes a stream error carrying the server message,
                            // unlike createOrder's failures, which arrive as Error values.
                            return Observable.error(new RuntimeException(((Error<Boolean>) booleanResult).getMsg()));
                        } else {
                            // Any other Result subtype is emitted as an Error value.
                            return Observable.just(new Error<>(new Exception("unKnow Exception")));
                        }
                    }
                });
    }

    /**
     * A null bean fails with AddressException before any request. The raw response is passed
     * through for the caller to inspect.
     */
    public Observable<BaseResp<Boolean>> changeOrderAddress(ChangeOrderAddressBean changeOrderAddressBean) {
        if (changeOrderAddressBean == null) {
            return Observable.error(new CreateOrderContract.AddressException());
        }
        return apiService.changeOrderAddress(RequestBodyCreator.createJson(changeOrderAddressBean)).subscribeOn(Schedulers.io());
    }

    /**
     * isSync is forwarded unchanged to the pay-detail endpoint. A null id fails the stream before
     * any request.
     */
    public Observable<BaseResp<PayOrderDetailDto>> checkPayOrderCallback(Integer payResultId, boolean isSync) {
        if (payResultId == null) {
            return Observable.error(new RuntimeException("查询支付参数为空"));
        }
        return apiService.getPayOrderDetail(payResultId, isSync).subscribeOn(Schedulers.io());
    }

    /**
     * 轮询查询支付信息
     */
    public Observable<BaseResp<PayOrderDetailDto>> checkPayOrderCallbackLooper(Integer payResultOrderId, boolean isSync, int timeout) {
        // Each completed request is re-subscribed one second later, and the chain stops after the
        // first success response. If that never comes, a timer of timeout seconds switches to a
        // TimeoutException and takeUntil fails the whole stream with it. With timeout 10 and fast
        // replies, roughly ten polls are made before the error.
        return checkPayOrderCallback(payResultOrderId, isSync)
                .repeatWhen(new Function<Observable<Object>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Observable<Object> objectObservable) throws Throwable {
                        // The delay is measured from each completion, so slow responses stretch
                        // the interval between requests.
                        return objectObservable.delay(1, TimeUnit.SECONDS);
                    }
                }).takeUntil(new Predicate<BaseResp<PayOrderDetailDto>>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public boolean test(BaseResp<PayOrderDetailDto> payOrderDetailDtoBaseResp) throws Throwable {
                        // Only code 0 with status PaySuccess ends polling; that matching response
                        // is still emitted before completion. Other codes and states keep the loop
                        // going until the timeout.
                        if (payOrderDetailDtoBaseResp.getCode() == 0) {
                            return PayOrderCallbackState.valueOfCode(payOrderDetailDtoBaseResp.getData().getStatus()) == PayOrderCallbackState.PaySuccess;
                        }
                        return false;
                    }
                })
                .takeUntil(Observable.timer(timeout, TimeUnit.SECONDS)
                        .<Object>flatMap(t -> Observable.error(new TimeoutException())));
    }


    /**
     * Queries orders in the Process state and maps the reply to a Success or Error value, so the
     * stream does not error.
     */
    public Observable<Result<OrderListBean>> checkProcessOrder() {
        return apiService
                .getOrderList(1, 1, new int[]{OrderStateDtoEnum.Process.type})
                .compose(RxUtil.applySchedulers())
                .map(new Function<BaseResp<OrderListBean>, Result<OrderListBean>>() {
                    @Override
                    public Result<OrderListBean> apply(BaseResp<OrderListBean> orderListBeanBaseResp) throws Throwable {
                        if (orderListBeanBaseResp.isSuccess()) {
                            return new Success<>(orderListBeanBaseResp.getData());
                        } else {
                            return new Error<>(orderListBeanBaseResp.getCode(), orderListBeanBaseResp.getMsg());
                        }
                    }
                })
                .onErrorReturn(Error::new);
    }

    public Observable<Result<CreatePointOrderResp>> checkProcessOrderAndCreate(ProductDetailBean productDetailBean, ProductDetailBean.SkusVO skusBean, Result<AddressBean> addressBeanResult, UserBean userBean, int deliveryType, String userMark) {
        return checkProcessOrder().flatMap(new Function<Result<OrderListBean>, ObservableSource<Result<CreatePointOrderResp>>>() {
            @Override
            public ObservableSource<Result<CreatePointOrderResp>> apply(Result<OrderListBean> orderListBeanResult) throws Throwable {

                if (orderListBeanResult instanceof Success) {
                    OrderListBean orderListBean = ((Success<OrderListBean>) orderListBeanResult).getData();
                    // Only the list's presence and first element matter; a null or empty list
                    // means no order is in progress.
                    if (orderListBean.getList() != null && !orderListBean.getList().isEmpty()) {
                        // An existing in-progress order blocks creation and is handed back inside
                        // HasProcessOrderError so the UI can show it.
                        return Observable.just(new CreateOrderContract.HasProcessOrderError(orderListBean.getList().get(0)));
                    } else {
                        // With no order in progress, a free exchange of one unit is created
                        // through the normal validation in createOrder.
                        return createOrder(OrderExchangeType.FreeExchange,
                                productDetailBean,
                                skusBean,
                                addressBeanResult,
                                userBean,
                                deliveryType,
                                1,
                                userMark);
                    }
                } else if (orderListBeanResult instanceof Error) {
                    // A failed lookup becomes a stream error with the server message instead of an
                    // Error value.
                    Error<OrderListBean> orderListBeanError = (Error<OrderListBean>) orderListBeanResult;
                    return Observable.error(new RuntimeException(orderListBeanError.getMsg()));
                } else {
                    return Observable.error(new RuntimeException("unKnow Exception"));
                }
            }
        });
    }

    /**
     * 创建商品订单
     *
     * @param exchangeType      订单兑换类型
     * @param productDetailBean 产品详情
     * @param skusBean          所选规格详情
     * @param addressBeanResult 选择的地址
     * @param userBean          用户信息
     * @param deliveryType      配送类型
     * @param count             兑换数量
     * @param userMark          用户备注
     */

    public Observable<Result<CreatePointOrderResp>> createOrder(OrderExchangeType exchangeType, ProductDetailBean productDetailBean, ProductDetailBean.SkusVO skusBean, Result<AddressBean> addressBeanResult, UserBean userBean, int deliveryType, final int count, String userMark) {

        // Checks run in this order, and the first failing one returns its message as an Error
        // value without any request. For example, a null skusBean with count 0 reports the spec
        // message, not the count one.
        if (productDetailBean == null)
            return Observable.just(new Error<>(new CreateOrderContract.ParamsErrorException("产品参数为空")));
        if (skusBean == null)
            return Observable.just(new Error<>(new CreateOrderContract.ParamsErrorException("规格参数为空")));
        if (userBean == null)
            return Observable.just(new Error<>(new CreateOrderContract.ParamsErrorException("用户信息为空")));
        if (count < 1)
            return Observable.just(new Error<>(new CreateOrderContract.ParamsErrorException("产品数量有误")));

        // Unknown delivery codes give an empty value, which is rejected below before any path is
        // chosen.
        var type = ProductDeliveryTypes.valueOf(deliveryType);

        if (type.isEmpty()) {
            return Observable.just(new Error<>(new RuntimeException("无效的送达类型")));
        }

        // Each exchange type maps to one private builder; address and points checks happen inside
        // those builders, not here.
        switch (exchangeType) {
            case FreeExchange:
                return createFreeOrder(productDetailBean, skusBean, addressBeanResult, userBean, type.get(), count, userMark);
            case PointerExchange:
                return createPointOrder(productDetailBean, skusBean, addressBeanResult, userBean, type.get(), count, userMark);
            case WxPay:
                return createWxPayOrder(productDetailBean, skusBean, addressBeanResult, userBean, type.get(), count, userMark);
            default:
                // Any other OrderExchangeType value yields PayTypeNotFoundException.
                return Observable.just(new Error<>(new CreateOrderContract.PayTypeNotFoundException()));
        }

    }

    /**
     * 创建云超商品/产品订单
     *
     * @param payType           订单支付类型
     * @param sourceType        购买商品类型(传入)
     * @param addressBeanResult 选择的地址
     * @param count             购买数量
     * @param userMark          用户备注
     */
    public Observable<Result<CreatePointOrderResp>> createCloudOrder(
            PayType payType,
            ProductSourceType sourceType,
            String skuCode,
            int skuId,
            Result<AddressBean> addressBeanResult,
            int count,
            Integer promotedUser,
            String userMark) {

        // Count and address are checked first. A null address gives NoAddressException, while a
        // non-Success address gives AddressException.
        if (count < 1)
            return Observable.just(new Error<>(new CreateOrderContract.ParamsErrorException("产品数量有误")));

        if (addressBeanResult == null)
            return Observable.just(new Error<>(new CreateOrderContract.NoAddressException()));

        if (!(addressBeanResult instanceof Success)) {
            return Observable.just(new Error<>(new CreateOrderContract.AddressException()));
        }

        Success<AddressBean> success = (Success<AddressBean>) addressBeanResult;
        AddressBean addressBean = success.getData();

        CreatePointOrderNewBean createPointOrderBean = new CreatePointOrderNewBean();
        CreatePointOrderNewBean.ItemsVO itemsVO = new CreatePointOrderNewBean.ItemsVO();
        itemsVO.setCount(count);
        // Items here carry both the sku id and the sku code, unlike the exchange paths, which set
        // only the id.
        itemsVO.setSkuId(skuId);
        itemsVO.setSkuCode(skuCode);
        createPointOrderBean.setAddressId(addressBean.getId());
        createPointOrderBean.setReceiverName(addressBean.getName());
        createPointOrderBean.setReceiverMobile(addressBean.getMobile());
        createPointOrderBean.setItems(SingletonListWrapper.wrapAsList(itemsVO));
        createPointOrderBean.setOrderType(1);
        // The promoter is sent only when one is given; otherwise the bean's default is left.
        if (promotedUser != null) {
            createPointOrderBean.setPromotedUser(promotedUser);
        }
        // Pay types that include points set pointStatus true, and pure WeChat or balance payment
        // set it false. Pay types not listed leave it at the bean's default.
        switch (payType) {
            case PointPay:
            case WxCombinePointPay:
            case JustPointPay:
            case BalanceCombinePointPay:
                createPointOrderBean.setPointStatus(true);
                break;
            case JustWxPay:
            case JustBalancePay:
                createPointOrderBean.setPointStatus(false);
                break;
        }
        createPointOrderBean.setRemark(userMark);
        // Delivery type is fixed to 1 for cloud orders, and no store id is set.
        createPointOrderBean.setDeliveryType(1);
        createPointOrderBean.setSourceType(sourceType.type);
        createPointOrderBean.setPayType(payType.type);

        return apiService.createPointOrderNew(RequestBodyCreator.createJson(createPointOrderBean)).compose(RxUtil.applySchedulers()).map(new Function<BaseResp<CreatePointOrderResp>, Result<CreatePointOrderResp>>() {
            @Override
            public Result<CreatePointOrderResp> apply(BaseResp<CreatePointOrderResp> createPointOrderRespBaseResp) throws Throwable {
                if (createPointOrderRespBaseResp.isSuccess()) {
                    // The event is posted before the pay type is checked, so it is also sent when
                    // the result becomes IllegalPayTypeException.
                    EventBus.getDefault().post(new EventContract.OnCreateCloudOrder(createPointOrderBean));

                    // The success subtype tells the caller which payment step comes next: points
                    // only, WeChat (alone or combined with points), or balance (alone or combined
                    // with points).
                    switch (payType) {
                        case PointPay:
                        case JustPointPay:
                            return new CreateOrderContract.CreatePointOrderSuccess<>(createPointOrderRespBaseResp.getData());
                        case WxCombinePointPay:
                        case JustWxPay:
                            return new CreateOrderContract.CreateWxOrderSuccess<>(createPointOrderRespBaseResp.getData());
                        case BalanceCombinePointPay:
                        case JustBalancePay:
                            return new CreateOrderContract.CreateBalanceOrderSuccess<>(createPointOrderRespBaseResp.getData());
                        default: {
                            return new Error<>(new CreateOrderContract.IllegalPayTypeException());
                        }
                    }
                } else {
                    return new Error<>(createPointOrderRespBaseResp.getCode(), createPointOrderRespBaseResp.getMsg());
                }
            }
        }).onErrorReturn(Error::new);
    }

    /**
     * Asks the server to start payment for an order on the given channel and returns the parsed
     * pay parameters. A null order id fails the stream itself rather than emitting an Error value.
     */
    @NonNull
    public Observable<Result<PayOrderVo>> createWxOrderParams(Integer orderId, PayChannel payChannel) {
        if(orderId == null){
            return Observable.error(new Exception("Order Id Empty"));
        }
        // The pay request body holds only the order id and the channel code.
        var bean = new PayBodyBean.PayBodyBeanBuilder()
                .withId(orderId)
                .withChannelCode(payChannel.channel)
                .build();
        // Exceptions thrown while parsing displayContent inside map are caught by onErrorReturn
        // and arrive as Error values.
        return apiService.payOrder(RequestBodyCreator.createJson(bean))
                .subscribeOn(Schedulers.io())
                .<Result<PayOrderVo>>map(payResultDtoBaseResp -> {
                    if(payResultDtoBaseResp.isSuccess()){
                        return new Success<PayOrderVo>(getPayOrderVo(payResultDtoBaseResp));
                    }else{
                        return new Error<PayOrderVo>(payResultDtoBaseResp.getCode(), payResultDtoBaseResp.getMsg());
                    }
                })
                .onErrorReturn(Error::new);
    }

    /**
     * Builds the order-tab badge counts from three list queries, each subscribed on the io
     * scheduler so they can run at the same time.
     */
    public Observable<OrderBadgeNumCounter> fetchBadgeNum() {
        // zip waits for one response from each query and combines them in order. If any query
        // fails, the combined stream fails.
        return Observable.zip(
                apiService
                        .getOrderList(1, 0, new int[]{OrderStateDtoEnum.Process.type})
                        .subscribeOn(Schedulers.io()),
                apiService
                        .getOrderList(1, 0, new int[]{OrderStateDtoEnum.Judged.type, OrderStateDtoEnum.WaitingSend.type})
                        .subscribeOn(Schedulers.io()),
                apiService
                        .getOrderList(1, 0, new int[]{OrderStateDtoEnum.WaitingReceiver.type, OrderStateDtoEnum.WaitingUse.type})
                        .subscribeOn(Schedulers.io()),
                (Function3<BaseResp<OrderListBean>, BaseResp<OrderListBean>, BaseResp<OrderListBean>, OrderBadgeNumCounter>) (process, otherGoods, other) -> {
                    // Each count is the list total from its query: in-process orders; judged or
                    // waiting-to-send orders; and waiting-to-receive or waiting-to-use orders.
                    OrderBadgeNumCounter orderBadgeNumCounter = new OrderBadgeNumCounter(
                            process.getData().getTotal(),
                            otherGoods.getData().getTotal(),
                            other.getData().getTotal()
                    );
                    return orderBadgeNumCounter;
                });
    }

}
