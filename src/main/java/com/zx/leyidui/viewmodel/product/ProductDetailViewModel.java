/*
 * Holds the state of a product detail screen: it loads the product and sorts its SKUs, tracks the
 * chosen SKU, quantity, user and delivery address as LiveData, and turns user actions into order
 * and payment requests on OrderRepository. Screen input arrives through intentData, and SKU
 * choices flow from ProductController back through onPropChange into _selectedSkuLiveData. The
 * address comes from a subscription started in the constructor. Each order method checks
 * intentData and the selected SKU first, then reports Loading, the repository result or an Error.
 * Subscriptions go into compositeDisposable, apart from addressDisposable, and both are released
 * in onCleared.
 */
package com.zx.leyidui.viewmodel.product;

import javax.inject.Inject;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zx.leyidui.bean.BaseResp;
import com.zx.leyidui.bean.address.AddressDto;
import com.zx.leyidui.bean.order.CreatePointOrderResp;
import com.zx.leyidui.bean.order.PayOrderDetailDto;
import com.zx.leyidui.bean.product.ProductDetailBean;
import com.zx.leyidui.bean.store.StoreInfo;
import com.zx.leyidui.data.local.bean.AddressBean;
import com.zx.leyidui.data.local.bean.UserBean;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.data.repository.AddressRepository;
import com.zx.leyidui.data.repository.OrderRepository;
import com.zx.leyidui.data.repository.UserRepository;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.model.OrderExchangeType;
import com.zx.leyidui.model.pay.PayChannel;
import com.zx.leyidui.model.pay.PayOrderVo;
import com.zx.leyidui.model.pay.payMachine.PayModel;
import com.zx.leyidui.model.prop.ProductController;
import com.zx.leyidui.model.response.Empty;
import com.zx.leyidui.model.response.Error;
import com.zx.leyidui.model.response.Loading;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;
import com.zx.leyidui.util.LiveDataUtils;
import com.zx.leyidui.util.RxUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Implements OnPropChangeListener so the ProductController created in fetchProductDetail can
 * report SKU changes back to this view model.
 */
public class ProductDetailViewModel extends ViewModel implements ProductController.OnPropChangeListener {
    //传递给这个界面的数据
    public final MutableLiveData<ProductListItemIntentDataWrapper> intentData = new MutableLiveData<>();

    /**
     * Written with postValue from subscription callbacks, which is allowed from any thread;
     * observers get only the read-only view below.
     */
    private final MutableLiveData<ProductDetailBean> _productDetailLiveData = new MutableLiveData<>();
    public final LiveData<ProductDetailBean> productDetailLiveData = _productDetailLiveData;
    /**
     * Null until fetchProductDetail gets a successful response; each successful fetch replaces it
     * and registers this view model as its listener again.
     */
    public ProductController productController;
    /**
     * Holds Success with the chosen SKU, or Empty when the controller reports no SKU, and has no
     * value before any choice; the order methods accept only Success.
     */
    private final MutableLiveData<Result<ProductDetailBean.SkusVO>> _selectedSkuLiveData = new MutableLiveData<>();
    /**
     * Built in the constructor by combining the user, the selected SKU and productCount into one
     * SelectedSkuVo.
     */
    public final LiveData<SelectedSkuVo> selectedSkuVo;
    /**
     * Starts at 1, the same count as the fallback SelectedSkuVo in the constructor.
     */
    public final MutableLiveData<Integer> productCount = new MutableLiveData<>(1);
    private final MutableLiveData<StoreInfo> _storeLiveData = new MutableLiveData<>();
    public final LiveData<StoreInfo> storeLiveData = _storeLiveData;
    private final ApiService apiService;
    private final AddressRepository addressRepository;
    private final OrderRepository orderRepository;
    private final UserRepository userRepository;
    public final MutableLiveData<Integer> addressState = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> payState = new MutableLiveData<>(0);
    //检查进行中的订单并创建订单的事件
    public final PublishSubject<Result<CreatePointOrderResp>> checkProcessOrderAndCreateEvent = PublishSubject.create();
    //创建微信支付订单事件
    public final PublishSubject<Result<CreatePointOrderResp>> createWxOrderEvent = PublishSubject.create();
    //创建积分订单事件
    public final PublishSubject<Result<CreatePointOrderResp>> createPointOrderEvent = PublishSubject.create();
    /**
     * Like the order subjects above, a PublishSubject keeps no last value, so a Loading or result
     * emitted while nobody is subscribed is lost; the screen must subscribe before calling
     * payOrder.
     */
    public final PublishSubject<Result<PayOrderVo>> payResultEvent = PublishSubject.create();
    /**
     * Result of the current address lookup; it is also passed as-is into every order request, so
     * it may still be Error or unset at that point.
     */
    private final MutableLiveData<Result<AddressBean>> _defaultAddress = new MutableLiveData<>();
    public final LiveData<Result<AddressBean>> defaultAddress = _defaultAddress;
    /**
     * Shared pay state: createWxPayOrder resets it, and checkPayOrderCallback reads its pay order
     * id.
     */
    public final PayModel payModel=new PayModel();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Kept apart from compositeDisposable so that onAddressChange can cancel only the previous
     * address lookup when a new id arrives.
     */
    private Disposable addressDisposable;

    @Inject
    public ProductDetailViewModel(@AuthClient ApiService apiService, AddressRepository addressRepository, OrderRepository orderRepository, UserRepository userRepository) {
        this.apiService = apiService;
        this.addressRepository = addressRepository;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
        // The fallback SelectedSkuVo has null user and SKU results and a count of 1, the same
        // starting point as productCount.
        selectedSkuVo = LiveDataUtils
                .combineLiveDataSafely(
                        userRepository.userBean,
                        _selectedSkuLiveData,
                        productCount,
                        SelectedSkuVo::new, new SelectedSkuVo(null, null, 1)
                );
        // Each default address id emitted by the repository goes to onAddressChange, which swaps
        // the address lookup; an error ends this subscription and shows up as an Error on
        // _defaultAddress.
        compositeDisposable.add(
                addressRepository.getDefaultAddressIdAtLeastOne()
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                this::onAddressChange,
                                throwable -> {
                                    this._defaultAddress.postValue(new Error<>(throwable));
                                }
                        )
        );
    }

    /**
     * Unlike the methods below, this returns the stream for the caller to subscribe to and
     * dispose, and it signals bad state with Observable.error instead of an Error result; nothing
     * is emitted on a subject.
     */
    public Observable<Result<CreatePointOrderResp>> cancelOrderAndCreateNewFreeOrder(int orderId) {
        ProductListItemIntentDataWrapper value = intentData.getValue();
        if (value == null) return Observable.error(new RuntimeException("数据异常"));
        // Null, Empty and Error selections all fail here, so the cast below is reached only for
        // Success.
        if (!(_selectedSkuLiveData.getValue() instanceof Success)) {
            return Observable.error(new Exception("请选择正确的商品规格"));
        }
        ProductDetailBean.SkusVO data = ((Success<ProductDetailBean.SkusVO>) _selectedSkuLiveData.getValue()).getData();
        return orderRepository.cancelProcessOrderAndCreateFreeOrder(
                orderId,
                _productDetailLiveData.getValue(),
                data,
                _defaultAddress.getValue(),
                userRepository.getUser(),
                intentData.getValue().getDeliveryType(), null
        ).map(createPointOrderRespResult -> {
            // Only a Success triggers refreshUser; every other result passes through unchanged.
            if (createPointOrderRespResult instanceof Success) {
                //订单创建成功后刷新用户信息
                userRepository.refreshUser();
            }
            return createPointOrderRespResult;
        });
    }

    /**
     * Starts a fresh lookup for the picked address id, which replaces the current one until the
     * default-address stream emits another id.
     */
    public void changeAddress(AddressDto dataVO) {
        onAddressChange(dataVO.getId());
    }

    public Observable<BaseResp<PayOrderDetailDto>> checkPayOrderCallback() {
        // Reads the pay order id from payModel, so it depends on the state left by
        // createWxPayOrder; the other arguments go straight to the repository.
        return orderRepository.checkPayOrderCallbackLooper(payModel.getPayOrderId(), true, 5);
    }

    /**
     * Reports through checkProcessOrderAndCreateEvent; a validation failure is emitted as an Error
     * and returns before any request is made.
     */
    public void checkProcessOrderAndCreate() {
        ProductListItemIntentDataWrapper value = intentData.getValue();
        if (value == null) {
            checkProcessOrderAndCreateEvent.onNext(new Error<>(new Exception("数据异常")));
            return;
        }
        if (!(_selectedSkuLiveData.getValue() instanceof Success)) {
            checkProcessOrderAndCreateEvent.onNext(new Error<>(new Exception("请选择正确的商品规格")));
            return;
        }
        ProductDetailBean.SkusVO data = ((Success<ProductDetailBean.SkusVO>) _selectedSkuLiveData.getValue()).getData();
        compositeDisposable.add(orderRepository.checkProcessOrderAndCreate(
                        _productDetailLiveData.getValue(),
                        data,
                        _defaultAddress.getValue(),
                        userRepository.getUser(),
                        intentData.getValue().getDeliveryType(), null
                )
                //加载中
                .doOnSubscribe(disposable -> {
                    // Loading is sent when the subscription starts, so it always comes before the
                    // repository result on the subject.
                    checkProcessOrderAndCreateEvent.onNext(new Loading<>());
                }).subscribe(
                        createPointOrderRespResult -> {
                            if (createPointOrderRespResult instanceof Success) {
                                //订单创建成功后刷新用户信息
                                userRepository.refreshUser();
                            }
                            checkProcessOrderAndCreateEvent.onNext(createPointOrderRespResult);
                        },
                        throwable -> {
                            checkProcessOrderAndCreateEvent.onNext(new Error<>(throwable));
                        }
                ));
    }

    /**
     * The productCount argument shadows the productCount LiveData field, so the quantity sent is
     * whatever the caller passes, not the field's value.
     */
    public void createPointOrder(int productCount) {
        ProductListItemIntentDataWrapper value = intentData.getValue();
        if (value == null) {
            createPointOrderEvent.onNext(new Error<>(new Exception("数据异常")));
            return;
        }
        if (!(_selectedSkuLiveData.getValue() instanceof Success)) {
            createPointOrderEvent.onNext(new Error<>(new Exception("请选择正确的商品规格")));
            return;
        }
        ProductDetailBean.SkusVO data = ((Success<ProductDetailBean.SkusVO>) _selectedSkuLiveData.getValue()).getData();
        // Loading is emitted synchronously before the request is built, where
        // checkProcessOrderAndCreate emits it on subscribe instead.
        this.createPointOrderEvent.onNext(new Loading<>());
        compositeDisposable.add(orderRepository.createOrder(
                        OrderExchangeType.PointerExchange,
                        _productDetailLiveData.getValue(),
                        data,
                        _defaultAddress.getValue(),
                        userRepository.getUser(),
                        intentData.getValue().getDeliveryType(),
                        productCount, null
                )
                .subscribe(
                        createPointOrderRespResult -> {
                            if (createPointOrderRespResult instanceof Success) {
                                //订单创建成功后刷新用户信息
                                userRepository.refreshUser();
                            }
                            createPointOrderEvent.onNext(createPointOrderRespResult);
                        },
                        throwable -> {
                            createPointOrderEvent.onNext(new Error<>(throwable));
                        }
                ));
    }

    /**
     * Makes the same checks and reports in the same way as createPointOrder, but sends the WxPay
     * exchange type and reports on createWxOrderEvent.
     */
    public void createWxPayOrder(int productCount) {
        ProductListItemIntentDataWrapper value = intentData.getValue();
        if (value == null) {
            createWxOrderEvent.onNext(new Error<>(new Exception("数据异常")));
            return;
        }
        if (!(_selectedSkuLiveData.getValue() instanceof Success)) {
            createWxOrderEvent.onNext(new Error<>(new Exception("请选择正确的商品规格")));
            return;
        }
        ProductDetailBean.SkusVO data = ((Success<ProductDetailBean.SkusVO>) _selectedSkuLiveData.getValue()).getData();
        this.createWxOrderEvent.onNext(new Loading<>());
        // payModel is reset before each new WeChat order, and checkPayOrderCallback reads its pay
        // order id afterwards.
        payModel.reset();
        compositeDisposable.add(orderRepository.createOrder(
                        OrderExchangeType.WxPay,
                        _productDetailLiveData.getValue(),
                        data,
                        _defaultAddress.getValue(),
                        userRepository.getUser(),
                        intentData.getValue().getDeliveryType(),
                        productCount, null
                )
                .subscribe(
                        createPointOrderRespResult -> {
                            if (createPointOrderRespResult instanceof Success) {
                                //订单创建成功后刷新用户信息
                                userRepository.refreshUser();
                            }
                            this.createWxOrderEvent.onNext(createPointOrderRespResult);
                        },
                        throwable -> {
                            this.createWxOrderEvent.onNext(new Error<>(throwable));
                        }
                ));
    }

    /**
     * A failed response or an error leaves every LiveData untouched, so the screen keeps its
     * previous state.
     */
    public void fetchProductDetail(int productId) {
        compositeDisposable.add(apiService.getProductDetail(productId)
                .compose(RxUtil.applySchedulers())
                .subscribe(
                        productDetailBeanBaseResp -> {
                            if (productDetailBeanBaseResp.isSuccess()) {
                                List<ProductDetailBean.SkusVO> skus = productDetailBeanBaseResp.getData().getSkus();
                                if (skus != null && !skus.isEmpty()) {
                                    //按库存从高到低排序
                                    List<ProductDetailBean.SkusVO> resultList = skus.stream()
                                            .sorted((o1, o2) -> o2.getStock() - o1.getStock())
                                            .collect(Collectors.toList());
                                    // 设置排序后的结果
                                    productDetailBeanBaseResp.getData().setSkus(resultList);
                                    productController = new ProductController(productDetailBeanBaseResp.getData());
                                    productController.setOnPropChangeListener(ProductDetailViewModel.this);
                                    //自动选择sku


                                    ProductDetailBean.SkusVO skusVO = productController.getFirstSku();
                                    if (skusVO != null) {
                                        productController.autoSelectSku(skusVO);
                                        _selectedSkuLiveData.postValue(new Success<>(skusVO));
                                    }

                                    _productDetailLiveData.postValue(productDetailBeanBaseResp.getData());
                                } else {
                                    // With no SKUs, a controller is still created and registered
                                    // but no SKU is chosen, so the order methods fail their SKU
                                    // check until onSelectSku posts one.
                                    productController = new ProductController(productDetailBeanBaseResp.getData());
                                    productController.setOnPropChangeListener(ProductDetailViewModel.this);
                                    _productDetailLiveData.postValue(productDetailBeanBaseResp.getData());
                                }
                            }
                        },
                        throwable -> {

                        }
                ));
    }

    public void fetchStoreInfo(String deliveryTemplateId) {
        compositeDisposable.add(apiService.getStoreInfo(deliveryTemplateId).compose(RxUtil.applySchedulers()).subscribe(
                storeInfoBaseResp -> {
                    // Only code 0 counts as success here; any other code, or an error, leaves
                    // storeLiveData unchanged.
                    if (storeInfoBaseResp.getCode() == 0) {
                        _storeLiveData.postValue(storeInfoBaseResp.getData());
                    }
                },
                throwable -> {
                }
        ));
    }

    public void onAddressChange(Integer addressId) {
        // Disposing the previous lookup first means only the latest address id can post to
        // _defaultAddress; without it, an older flow could overwrite a newer choice.
        if (this.addressDisposable != null && !addressDisposable.isDisposed()) {
            addressDisposable.dispose();
        }
        this.addressDisposable = addressRepository.getAddressFlow(addressId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        addressBean -> {
                            // Every emission of the address flow is posted, so later changes to
                            // that address keep _defaultAddress current.
                            _defaultAddress.postValue(new Success<>(addressBean));
                        },
                        throwable -> {
                            _defaultAddress.postValue(new Error<>(throwable));
                        }
                );
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Stops the default-address id subscription started in the constructor and any requests
        // still in flight.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        // addressDisposable is not part of the composite, so it needs its own disposal.
        if (addressDisposable != null && !addressDisposable.isDisposed()) {
            addressDisposable.dispose();
        }
    }

    /**
     * Called by ProductController with the SKU it now holds as selected, which may be null.
     */
    @Override
    public void onPropChange(ProductDetailBean.SkusVO selectedSku) {
        onSelectSku(selectedSku);
    }

    /**
     * 选择sku
     */
    public void onSelectSku(ProductDetailBean.SkusVO skusVO) {
        // A null SKU becomes Empty, which the order methods reject in the same way as having no
        // selection.
        if (skusVO == null) {
            this._selectedSkuLiveData.postValue(new Empty<>());
        } else {
            this._selectedSkuLiveData.postValue(new Success<>(skusVO));
        }
    }

    /**
     * Loading is emitted on the calling thread, while the result or error arrives on the main
     * thread because of observeOn.
     */
    public void payOrder(CreatePointOrderResp data, PayChannel payChannel) {
        this.payResultEvent.onNext(new Loading<>());
        compositeDisposable.add(orderRepository
                .createWxOrderParams(data.getPayOrderId(), payChannel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        payOrderVoResult -> {
                            payResultEvent.onNext(payOrderVoResult);
                        }, throwable -> {
                            payResultEvent.onNext(new Error<>(throwable));
                        }
                ));
    }

    public void refreshUser() {
        userRepository.refreshUser();
    }

    /**
     * Holds the values the screen is given as input; activityType and deliveryType may be null,
     * and deliveryType is forwarded to every order request.
     */
    public static class ProductListItemIntentDataWrapper {
        public final int spuId;
        public final Integer activityType;
        public final Integer deliveryType;

        public ProductListItemIntentDataWrapper(int spuId, Integer activityType, Integer deliveryType) {
            this.spuId = spuId;
            this.activityType = activityType;
            this.deliveryType = deliveryType;
        }

        public Integer getActivityType() {
            return activityType;
        }

        public Integer getDeliveryType() {
            return deliveryType;
        }

        public int getSpuId() {
            return spuId;
        }
    }

    /**
     * Combined value emitted by selectedSkuVo: the user result, the SKU result and the quantity,
     * in constructor order.
     */
    public static class SelectedSkuVo {
        private Result<UserBean> userBean;
        private Result<ProductDetailBean.SkusVO> skusVO;
        private int count;

        public SelectedSkuVo(Result<UserBean> userBean, Result<ProductDetailBean.SkusVO> skusVO, int count) {
            this.userBean = userBean;
            this.skusVO = skusVO;
            this.count = count;
        }

        /**
         * Value equality over all three fields; hashCode hashes the same fields, so equal
         * instances always hash alike.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SelectedSkuVo that = (SelectedSkuVo) o;
            return count == that.count
                    && Objects.equals(userBean, that.userBean)
                    && Objects.equals(skusVO, that.skusVO);
        }

        public int getCount() {
            return count;
        }

        public Result<ProductDetailBean.SkusVO> getSkusVO() {
            return skusVO;
        }

        public Result<UserBean> getUserBean() {
            return userBean;
        }

        @Override
        public int hashCode() {
            return Objects.hash(userBean, skusVO, count);
        }

        /**
         * The setters change fields used by equals and hashCode, so an instance should not be
         * changed while it serves as a hash key.
         */
        public void setCount(int count) {
            this.count = count;
        }

        public void setSkusVO(Result<ProductDetailBean.SkusVO> skusVO) {
            this.skusVO = skusVO;
        }

        public void setUserBean(Result<UserBean> userBean) {
            this.userBean = userBean;
        }
    }
}
