/*
 * Holds the state behind a cloud product detail and ordering screen. refreshComplete loads the
 * product detail, its reduction activity and the user, then picks a default SKU and quantity. The
 * chosen SKU, purchase quantity, address, point-discount choice and pay type flags are merged by
 * several combined LiveData values into ready-made bundles for the UI. ProductController reports
 * SKU picks back through onSkuChanged, which keeps the quantity at or above the SKU minimum.
 * Payment runs through createOrder, createWxOrderParams and checkServiceCallback, which move
 * payModel through PayEvent transitions. onCleared disposes the refresh subscriptions and the
 * current address flow.
 */
package com.zx.leyidui.viewmodel.product;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zx.leyidui.ad.ADTrigger;
import com.zx.leyidui.ad.SingleAdGroupManager;
import com.zx.leyidui.bean.BaseResp;
import com.zx.leyidui.bean.cloud.CloudProductDetailDto;
import com.zx.leyidui.bean.cloud.CloudProductReductionDto;
import com.zx.leyidui.bean.cloud.SkuListDto;
import com.zx.leyidui.bean.order.CreatePointOrderResp;
import com.zx.leyidui.bean.order.PayOrderDetailDto;
import com.zx.leyidui.data.local.bean.AddressBean;
import com.zx.leyidui.data.local.bean.UserBean;
import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.data.repository.AddressRepository;
import com.zx.leyidui.data.repository.OrderRepository;
import com.zx.leyidui.data.repository.UserRepository;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.eventbus.EventContract;
import com.zx.leyidui.model.PayType;
import com.zx.leyidui.model.ProductSourceType;
import com.zx.leyidui.model.livedata.LiveDataCombiner;
import com.zx.leyidui.model.order.CreateOrderContract;
import com.zx.leyidui.model.pay.PayChannel;
import com.zx.leyidui.model.pay.PayOrderVo;
import com.zx.leyidui.model.pay.payMachine.PayEvent;
import com.zx.leyidui.model.pay.payMachine.PayModel;
import com.zx.leyidui.model.response.Empty;
import com.zx.leyidui.model.response.Error;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;
import com.zx.leyidui.model.specs.ProductController;
import com.zx.leyidui.util.LiveDataUtils;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.List;

/**
 * Acts as the SKU-change listener for the ProductController that refreshComplete creates, so user
 * picks in the spec panel reach changeSelectedSku.
 */
public class CloudProductDetailViewModel extends ViewModel implements ProductController.OnSkuChangeListener {
    /**
     * Starts the default-address lookup at once on the IO scheduler; each emitted id is handed to
     * onAddressChange, and a lookup error is posted as Error to _addressLiveData. The ad manager
     * is built for the REDUCTION trigger with the same api service.
     */
    @Inject
    public CloudProductDetailViewModel(@AuthClient ApiService apiService, UserRepository userRepository, AddressRepository addressRepository, OrderRepository orderRepository, @AuthClient ADApiService adApiService) {
        this.apiService = apiService;
        this.orderRepository = orderRepository;
        this.addressRepository = addressRepository;
        this.userRepository = userRepository;
        // The user LiveData comes from the repository rather than being created here, so a refresh
        // through userRepository shows up here too.
        this.userBean = userRepository.userBean;

        addressRepository.getDefaultAddressIdAtLeastOne().subscribeOn(Schedulers.io()).subscribe(
                CloudProductDetailViewModel.this::onAddressChange, throwable -> {
                    _addressLiveData.postValue(new Error<>(throwable));
                }
        );
        this.unlockAdManager = new SingleAdGroupManager(apiService, adApiService, "adsCountDay",ADTrigger.REDUCTION,false);

    }
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * The subscription to the one address flow currently observed; onAddressChange replaces it and
     * onCleared disposes it.
     */
    private Disposable addressDisposable;
    private final ApiService apiService;
    private final OrderRepository orderRepository;
    private final AddressRepository addressRepository;
    private final UserRepository userRepository;
    public final LiveData<Result<UserBean>> userBean;
    /**
     * Null until refreshComplete receives a successful detail response; each successful refresh
     * builds a new controller and registers this view model on it.
     */
    public ProductController productController;
    /**
     * Must be set before refreshComplete, notifyServerProgressAdd or openCloudProductVipPriceTask
     * run, because each sends it to the server.
     */
    public int cloudProductId;
    /**
     * Passed as is to createCloudOrder and may be null.
     */
    public Integer masterId;
    private final MutableLiveData<Result<CloudProductDetailDto>> _productDetail = new MutableLiveData<>();

    private final MutableLiveData<Result<CloudProductReductionDto>> _productReduction = new MutableLiveData<>();

    /**
     * Stays UNSTART until a successful reduction load posts the state from isTaskOpen().
     */
    private final MutableLiveData<CloudProductReductionDto.ReductionState> _productReductionOpen = new MutableLiveData<>(CloudProductReductionDto.ReductionState.UNSTART);

    public final LiveData<CloudProductReductionDto.ReductionState> productReductionOpen = _productReductionOpen;

    /**
     * Starts as Empty so observers have a value before any address arrives; afterwards it holds
     * Success or Error.
     */
    private final MutableLiveData<Result<AddressBean>> _addressLiveData = new MutableLiveData<>(new Empty<>());
    public final LiveData<Result<AddressBean>> addressLiveData = _addressLiveData;
    public final LiveData<Result<CloudProductDetailDto>> productDetail = _productDetail;
    public final LiveData<Result<CloudProductReductionDto>> productReduction = _productReduction;
    /**
     * Starts at 1; changeSelectedSku and refreshComplete raise it to the SKU's minimum buy number
     * when needed.
     */
    public final MutableLiveData<Integer> purchaseQuantity = new MutableLiveData<>(1);

    /**
     * 组合 productDetail 和 productReduction 的结果.
     */
    public final LiveData<CombineReductionTask> combineReductionTaskLiveData = LiveDataUtils.combineLiveDataSafely(
            productDetail, productReduction, CombineReductionTask::new, null
    );

    private final MutableLiveData<SkuListDto> _selectedCloudSku = new MutableLiveData<>();
    public final LiveData<SkuListDto> selectedCloudSku = _selectedCloudSku;

    /**
     * 组合 购买数量/选定规格.
     */
    public final LiveData<CombineSkuData> combaineSkuLiveData = LiveDataUtils.combineLiveDataSafely(
            purchaseQuantity, selectedCloudSku, CombineSkuData::new, null
    );


    /**
     * 组合 当前选定规格、立减活动和购买数量，立减活动未成功加载时结果为 null.
     */
    public final LiveData<CombineSkuReductionData> combineSkuReductionDataLiveData = LiveDataUtils.combineLiveDataSafely(
            selectedCloudSku, productReduction, purchaseQuantity,
            new LiveDataUtils.Function3<SkuListDto, Result<CloudProductReductionDto>, Integer, CombineSkuReductionData>() {
                @Override
                public CombineSkuReductionData apply(SkuListDto skuListDto, Result<CloudProductReductionDto> cloudProductReductionDtoResult, Integer integer) {
                    // Only a Success carries reduction data; Empty or Error produce a null bundle,
                    // so observers of this LiveData must handle null.
                    if (cloudProductReductionDtoResult instanceof Success) {
                        return new CombineSkuReductionData(skuListDto, ((Success<CloudProductReductionDto>) cloudProductReductionDtoResult).getData(), integer);
                    } else {
                        return null;
                    }
                }
            }, null
    );
    /**
     * Empty means the point discount is off; enablePointDiscount copies the current user result
     * in, disablePointDiscount resets it to Empty.
     */
    private final MutableLiveData<Result<UserBean>> userPointDiscountEnable = new MutableLiveData<>(new Empty<>());
    /**
     * Has no initial value; it is set from outside the view model.
     */
    public final MutableLiveData<Integer> payTypeFlags = new MutableLiveData<>();

    public SingleAdGroupManager unlockAdManager;


    /**
     * 组合 购买数量/规格/积分抵扣/立减活动/支付方式标志 生成最终的支付面板信息.
     */
    public LiveData<CombinePreparePayData> combinePreparePayDataLiveData = new LiveDataCombiner<CombinePreparePayData>(null)
            .addSource(purchaseQuantity)
            .addSource(selectedCloudSku)
            .addSource(userPointDiscountEnable)
            .addSource(productReduction)
            .addSource(payTypeFlags)
            .withCombiner((sources) -> {
                // The array indexes follow the addSource order: 0 quantity, 1 SKU, 2
                // point-discount result, 3 reduction result, 4 pay type flags. The casts are
                // unchecked, so reordering the addSource calls without changing these indexes
                // would fail with ClassCastException.
                return new CombinePreparePayData(
                        (Integer) sources[0],
                        (SkuListDto) sources[1],
                        (Result<UserBean>) sources[2],
                        (Result<CloudProductReductionDto>) sources[3],
                        (Integer) sources[4]
                );
            })
            .getResult();

    /**
     * Starts on Detail; navigatePayOrderDetail switches it to PrepareOrder.
     */
    public final MutableLiveData<Page> navigation = new MutableLiveData<>(Page.Detail);

    // 最终选定的支付方式，创建订单时使用
    public final MutableLiveData<PayType> finallyPayType = new MutableLiveData<>();

    /**
     * Payment state machine; createOrder and createWxOrderParams feed it success or failure
     * events, and createOrder may also store the pay order id that checkServiceCallback reads.
     */
    public final PayModel payModel = new PayModel();

    /**
     * A PublishSubject replays nothing, so only observers subscribed at emission time receive an
     * Action.
     */
    public final PublishSubject<Action> action = PublishSubject.create();

    /**
     * Static accessor for the instance's api service, used from inside the lambda in
     * openCloudProductVipPriceTask.
     */
    private static ApiService getApiService(CloudProductDetailViewModel toClass) {
        return toClass.apiService;
    }
    /**
     * Disposes the previous address flow before opening a new one so only one stream posts to
     * _addressLiveData; without that, a slower stream for an older address could overwrite the
     * newly chosen one. Each emission posts Success, an error posts Error.
     */
    private void onAddressChange(Integer addressId) {
        if (addressDisposable != null && !addressDisposable.isDisposed()) {
            addressDisposable.dispose();
        }
        addressDisposable = addressRepository.getAddressFlow(addressId).subscribeOn(Schedulers.io()).subscribe(
                addressBean -> _addressLiveData.postValue(new Success<>(addressBean)), throwable -> {
                    _addressLiveData.postValue(new Error<>(throwable));
                }
        );
    }
    /**
     * postValue delivers on the main thread later, so reading purchaseQuantity right after this
     * call may still return the old value.
     */
    public void changePurchaseQuantity(Integer quantity) {
        purchaseQuantity.postValue(quantity);
    }

    /**
     * A null SKU is ignored. The quantity is only ever raised here: with quantity 1 and a new SKU
     * whose minimum is 3, quantity becomes 3; with quantity 5 it stays 5.
     */
    public void changeSelectedSku(SkuListDto sku) {
        if (sku != null) {
            _selectedCloudSku.postValue(sku);
            // 规格发生改变，同时更新购买数量的最小值
            Integer value = purchaseQuantity.getValue();
            if (value != null && value < sku.getMinBuyNum()) {
                purchaseQuantity.postValue(sku.getMinBuyNum());
            }
        }
    }
    /**
     * Polls the server about the pay order whose id createOrder stored in payModel, which happens
     * only for a WeChat order success.
     */
    public Observable<BaseResp<PayOrderDetailDto>> checkServiceCallback() {
        return orderRepository.checkPayOrderCallbackLooper(payModel.getPayOrderId(), true, 5);
    }
    /**
     * Reads the current SKU, address result, quantity and pay type at call time; the selected SKU
     * must already be set or getCode throws NullPointerException. The address is passed as its
     * Result wrapper, not the bean.
     */
    public Observable<Result<CreatePointOrderResp>> createOrder(String userMark) {
        return orderRepository.createCloudOrder(
                finallyPayType.getValue(), ProductSourceType.CloudProduct,
                _selectedCloudSku.getValue().getCode(), _selectedCloudSku.getValue().getGoodsId(), _addressLiveData.getValue(), purchaseQuantity.getValue(), masterId, userMark
        ).map(
                (Function<Result<CreatePointOrderResp>, Result<CreatePointOrderResp>>) createOrderResponse -> {
                    // Any Success moves payModel to the native-order-success state; any other
                    // result, such as Error or Empty, moves it to the failure state.
                    if (createOrderResponse instanceof Success) {
                        payModel.transferStatusByEvent(PayEvent.CreateNativeOrderSuccess);
                        // CreateWxOrderSuccess is a kind of Success; only that kind records the
                        // pay order id needed later by checkServiceCallback.
                        if (createOrderResponse instanceof CreateOrderContract.CreateWxOrderSuccess) {
                            payModel.setPayOrderId((((Success<CreatePointOrderResp>) createOrderResponse).getData()).getPayOrderId());
                        }
                    } else {
                        payModel.transferStatusByEvent(PayEvent.CreateNativeOrderFailure);
                    }
                    return createOrderResponse;
                }
        );
    }

    /**
     * Requests payment parameters for the given order id and channel, and moves payModel to the
     * order-success or order-failure state according to the result; the result itself is passed
     * through unchanged.
     */
    public Observable<Result<PayOrderVo>> createWxOrderParams(Integer id, PayChannel payChannel) {
        return orderRepository.createWxOrderParams(id, payChannel).map(
                (Function<Result<PayOrderVo>, Result<PayOrderVo>>) result -> {
                    if (result instanceof Success) {
                        payModel.transferStatusByEvent(PayEvent.CreateOrderSuccess);
                    } else {
                        payModel.transferStatusByEvent(PayEvent.CreateOrderFailure);
                    }
                    return result;
                }
        );
    }

    public void disablePointDiscount() {
        this.userPointDiscountEnable.postValue(new Empty<>());
    }

    /**
     * Posts whatever userBean holds at call time, which is null if the user has not loaded yet.
     */
    public void enablePointDiscount() {
        this.userPointDiscountEnable.postValue(userBean.getValue());
    }

    public void navigatePayOrderDetail() {
        this.navigation.postValue(Page.PrepareOrder);
    }
    /**
     * Nothing happens until the Single is subscribed. A server success updates both the reduction
     * result and its open state; a server failure posts Error to _productReduction only, leaving
     * the open state as it was, and is returned as a value rather than as a stream error.
     */
    public Single<Result<CloudProductReductionDto>> notifyServerProgressAdd() {
        return apiService.updateCloudProductProgress(
                cloudProductId
        ).subscribeOn(Schedulers.io())
                .map(
                        (Function<BaseResp<CloudProductReductionDto>, Result<CloudProductReductionDto>>) model -> {
                            if (model.isSuccess()) {
                                CloudProductReductionDto data = model.getData();
                                Success<CloudProductReductionDto> success = new Success<>(data);
                                _productReduction.postValue(success);
                                _productReductionOpen.postValue(data.isTaskOpen());
                                return success;
                            } else {
                                Error<CloudProductReductionDto> error = new Error<>(model.getCode(), model.getMsg());
                                _productReduction.postValue(error);
                                return error;
                            }
                        }
                );
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Subscriptions added to compositeDisposable and the current address flow are cancelled here.
        this.compositeDisposable.dispose();
        // Null when the address flow never started, for example if the default-address lookup had
        // not emitted yet.
        if (addressDisposable != null) {
            addressDisposable.dispose();
        }
    }

    /**
     * Called by the ProductController once refreshComplete has registered this view model on it.
     */
    @Override
    public void onSkuChanged(SkuListDto sku) {
        changeSelectedSku(sku);
    }


    /**
     * Runs in two steps: opening the task, then reloading the reduction detail. The reload happens
     * only when the open call succeeds with data true; a failed response, false or null ends the
     * stream with an error carrying the server message. A failed reload posts Error and completes
     * with an error.
     */
    public Completable openCloudProductVipPriceTask() {
        return this.apiService.openProductReductionTask(this.cloudProductId).subscribeOn(Schedulers.io())
                .flatMapObservable((Function<BaseResp<Boolean>, ObservableSource<BaseResp<CloudProductReductionDto>>>) response -> {
                    if (response.isSuccess()) {
                        Boolean data = response.getData();
                        if (data != null && data) {
                            // Posted before the reload starts, so subscribers hear about the new
                            // task even if the reload later fails.
                            EventBus.getDefault().post(new EventContract.OnCreateCloudProductTask());
                            return getApiService(CloudProductDetailViewModel.this).getCloudReductionDetail(CloudProductDetailViewModel.this.cloudProductId
                ).subscribeOn(Schedulers.io()).toObservable();
                }
                return Observable.error(
                        new RuntimeException(response.getMsg())
                );

            } else {
                return Observable.error(
                        new RuntimeException(response.getMsg())
                );
            }
        }).flatMapCompletable(
                (Function<BaseResp<CloudProductReductionDto>, CompletableSource>) response -> {
                    if (response.isSuccess()) {
                        CloudProductReductionDto data = response.getData();
                        _productReduction.postValue(new Success<>(data));
                        _productReductionOpen.postValue(data.isTaskOpen());
                        return Completable.complete();
                    }else {
                        // Like refreshComplete, this failure is reported through _productDetail,
                        // so detail observers are the ones that see it.
                        _productDetail.postValue(new Error<>(response.getCode(), response.getMsg()));
                        return Completable.error(new Exception("获取商品立减活动失败"));
                    }
                }
        );
    }

    /**
     * 拉取商品详情、立减活动详情并刷新用户信息。
     * 商品详情或立减活动任一项出错，均把错误发布到 productDetail；整体错误被忽略。
     *
     * @return Completable
     */
    public Completable refreshComplete() {
        // mergeArrayDelayError runs the detail, reduction and user refreshes at the same time and
        // lets each finish even when another fails; onErrorComplete then turns any collected error
        // into normal completion, so failures reach observers only through the posted Error
        // values.
        return Completable.mergeArrayDelayError(
                apiService.getCloudProductDetail(cloudProductId).subscribeOn(Schedulers.io())
                        .flatMapCompletable((Function<BaseResp<CloudProductDetailDto>, CompletableSource>) response -> {
                            if (response.isSuccess()) {
                                CloudProductDetailDto data = response.getData();
                                // A fresh controller is built from every successful response and
                                // this view model is registered as its listener, so later SKU
                                // picks come through onSkuChanged.
                                CloudProductDetailViewModel.this.productController = new ProductController(data);
                                CloudProductDetailViewModel.this.productController.setOnSkuChangeListener(CloudProductDetailViewModel.this);

                                _productDetail.postValue(new Success<>(data));
                                // 从规格中选择默认规格，并更新购买数量
                                List<SkuListDto> skuList = data.getSkuList();
                                // With a null or empty SKU list the previous SKU and quantity are
                                // left untouched.
                                if (skuList != null && !skuList.isEmpty()) {
                                    SkuListDto selectedSku = productController.getSelectedSku();
                                    _selectedCloudSku.postValue(selectedSku);
                                    // Quantity is at least 1: a minimum buy number of 0 gives 1, a
                                    // minimum of 4 gives 4.
                                    int purchaseQuantity = Math.max(1, selectedSku.getMinBuyNum());
                                    CloudProductDetailViewModel.this.purchaseQuantity.postValue(purchaseQuantity);
                                }
                                return Completable.complete();
                            } else {
                                _productDetail.postValue(new Error<>(response.getCode(), response.getMsg()));
                                return Completable.error(new Exception("获取商品详情失败"));
                            }
                        }),
                apiService.getCloudReductionDetail(cloudProductId).subscribeOn(Schedulers.io())
                        .flatMapCompletable((Function<BaseResp<CloudProductReductionDto>, CompletableSource>) data -> {
                            if (data.isSuccess()) {
                                CloudProductReductionDto reduction = data.getData();
                                _productReduction.postValue(new Success<>(reduction));
                                _productReductionOpen.postValue(reduction.isTaskOpen());
                                return Completable.complete();
                            } else {
                                // A reduction load failure is also posted to _productDetail, not
                                // to _productReduction, which keeps its previous value.
                                _productDetail.postValue(new Error<>(data.getCode(), data.getMsg()));
                                return Completable.error(new Exception("获取商品立减活动失败"));
                            }
                        }),
                this.userRepository.refreshUserComplete()
        ).onErrorComplete();
    }

    public void refreshUser() {
        this.userRepository.refreshUser();
    }

    /**
     * Fire-and-forget wrapper around refreshComplete; the disposable goes into compositeDisposable
     * so onCleared can cancel requests still in flight.
     */
    public void refreshVoid() {
        Disposable disposable = refreshComplete().subscribe(
                () -> {
                    // nothing to do on completion
                }, throwable -> {
                    // ignore error
                }
        );
        this.compositeDisposable.add(disposable);
    }

    /**
     * A null choice is ignored; otherwise the observed address flow switches to the chosen address
     * id.
     */
    public void userChangeAddress(AddressBean choseAddress) {
        if (choseAddress != null) {
            this.onAddressChange(choseAddress.getId());
        }
    }

    //====================================DTO================================================================
    public static class CombineDetailQuantity {
        private final Result<CloudProductDetailDto> cloudProductDetailDtoResult;
        private final Integer purchaseQuantity;

        /**
         * Pairs a product detail result with a purchase quantity; both values are stored as given.
         */
        public CombineDetailQuantity(Result<CloudProductDetailDto> cloudProductDetailDtoResult, Integer purchaseQuantity) {
            this.cloudProductDetailDtoResult = cloudProductDetailDtoResult;
            this.purchaseQuantity = purchaseQuantity;
        }

        public Result<CloudProductDetailDto> getCloudProductDetailDtoResult() {
            return cloudProductDetailDtoResult;
        }

        public Integer getPurchaseQuantity() {
            return purchaseQuantity;
        }
    }

    public static class CombinePayTypeData{
        private final Result<UserBean> userBeanResult;
        private final Integer payTypeFlags;

        /**
         * Pairs a user result with pay type flags; both values are stored as given.
         */
        public CombinePayTypeData(Result<UserBean> userBeanResult, Integer payTypeFlags) {
            this.userBeanResult = userBeanResult;
            this.payTypeFlags = payTypeFlags;
        }

        public Integer getPayTypeFlags() {
            return payTypeFlags;
        }

        public Result<UserBean> getUserBeanResult() {
            return userBeanResult;
        }
    }
    public static class CombineReductionTask {
        private final Result<CloudProductDetailDto> cloudProductDetailDtoResult;
        private final Result<CloudProductReductionDto> cloudProductReductionDtoResult;

        /**
         * Built by combineReductionTaskLiveData from the detail result and the reduction result,
         * in that order.
         */
        public CombineReductionTask(Result<CloudProductDetailDto> cloudProductDetailDtoResult, Result<CloudProductReductionDto> cloudProductReductionDtoResult) {
            this.cloudProductDetailDtoResult = cloudProductDetailDtoResult;
            this.cloudProductReductionDtoResult = cloudProductReductionDtoResult;


        }

        public Result<CloudProductDetailDto> getCloudProductDetailDtoResult() {
            return cloudProductDetailDtoResult;
        }

        public Result<CloudProductReductionDto> getCloudProductReductionDtoResult() {
            return cloudProductReductionDtoResult;
        }
    }


    /**
     * Sku 与购买数量的组合.
     */
    public static class CombineSkuData {
        private final Integer purchaseQuantity;
        private final SkuListDto selectedSku;

        /**
         * The argument order, quantity first and SKU second, matches the source order given to
         * combaineSkuLiveData.
         */
        public CombineSkuData(Integer purchaseQuantity, SkuListDto selectedSku) {
            this.purchaseQuantity = purchaseQuantity;
            this.selectedSku = selectedSku;
        }

        public Integer getPurchaseQuantity() {
            return purchaseQuantity;
        }

        public SkuListDto getSelectedSku() {
            return selectedSku;
        }
    }

    /**
     * 选定规格、立减活动与购买数量的组合.
     */
    public static class CombineSkuReductionData{
        private final SkuListDto selectedSku;
        private final CloudProductReductionDto reductionDto;
        private final Integer purchaseQuantity;

        /**
         * Built only when the reduction result is a Success, so reductionDto holds unwrapped data,
         * not a Result.
         */
        public CombineSkuReductionData(SkuListDto selectedSku, CloudProductReductionDto reductionDto,Integer purchaseQuantity) {
            this.selectedSku = selectedSku;
            this.reductionDto = reductionDto;
            this.purchaseQuantity = purchaseQuantity;
        }

        public Integer getPurchaseQuantity() {
            return purchaseQuantity;
        }

        public CloudProductReductionDto getReductionDto() {
            return reductionDto;
        }

        public SkuListDto getSelectedSku() {
            return selectedSku;
        }
    }

    public static class CombinePreparePayData {
        private final Integer purchaseQuantity;
        private final SkuListDto selectedSku;
        private final Result<UserBean> userBean;
        private final Result<CloudProductReductionDto> productReductionDtoResult;
        private final Integer payTypeFlag;

        /**
         * The userBean argument comes from userPointDiscountEnable, so an Empty result here means
         * the point discount is switched off.
         */
        public CombinePreparePayData(Integer purchaseQuantity, SkuListDto selectedSku, Result<UserBean> userBean, Result<CloudProductReductionDto> productReductionDtoResult, Integer payTypeFlag) {
            this.purchaseQuantity = purchaseQuantity;
            this.selectedSku = selectedSku;
            this.userBean = userBean;
            this.productReductionDtoResult = productReductionDtoResult;
            this.payTypeFlag = payTypeFlag;
        }

        public Integer getPayTypeFlag() {
            return payTypeFlag;
        }

        public Result<CloudProductReductionDto> getProductReductionDtoResult() {
            return productReductionDtoResult;
        }

        public Integer getPurchaseQuantity() {
            return purchaseQuantity;
        }

        public SkuListDto getSelectedSku() {
            return selectedSku;
        }

        public Result<UserBean> getUserBean() {
            return userBean;
        }
    }

    /**
     * Event types for the action subject; ChangeAddress carries no data.
     */
    public static abstract class Action{
        public static class ChangeAddress extends Action{
        }

    }


    /**
     * Screens posted to navigation: the detail view and the order preparation view.
     */
    public enum Page {
        Detail, PrepareOrder
    }


}
