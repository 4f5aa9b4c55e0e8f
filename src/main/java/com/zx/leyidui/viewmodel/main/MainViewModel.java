/*
 * Backs the main screen: it loads banners, product categories, the first in-progress order with
 * its invite record, detail and guarantee task, order badge counts, sign-in data, today's ad and
 * flip-card point records, and ad rewards, and publishes each into LiveData through postValue so
 * that results may arrive on background threads. Methods that return a Completable are cold and do
 * nothing until the caller subscribes; the void fetchers subscribe themselves and keep their
 * Disposable in compositeDisposable. Aggregate methods such as originFetch and refreshMainPage
 * merge several fetchers to run in parallel. The constructor attaches forever-observers to the
 * user and default-address LiveData, and onCleared must detach them.
 */
package com.zx.leyidui.viewmodel.main;

import javax.inject.Inject;

import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.tencent.map.geolocation.TencentLocation;
import com.zx.leyidui.ad.ADTrigger;
import com.zx.leyidui.ad.MultiAdGroupManager;
import com.zx.leyidui.ad.RewardType;
import com.zx.leyidui.ad.SingleAdGroupManager;
import com.zx.leyidui.bean.BaseResp;
import com.zx.leyidui.bean.ad.ADRewardBean;
import com.zx.leyidui.bean.ad.ADRewardRes;
import com.zx.leyidui.bean.banner.MainBannerBean;
import com.zx.leyidui.bean.game.GameListItem;
import com.zx.leyidui.bean.game.GameListRes;
import com.zx.leyidui.bean.order.ChangeOrderAddressBean;
import com.zx.leyidui.bean.order.NoSharedOrNoAddressBean;
import com.zx.leyidui.bean.order.OrderDetailBean;
import com.zx.leyidui.bean.order.OrderInviteRecord;
import com.zx.leyidui.bean.order.OrderListBean;
import com.zx.leyidui.bean.order.ProductCategoryBean;
import com.zx.leyidui.bean.order.ShareStateBean;
import com.zx.leyidui.bean.points.PointRecordWithBizType;
import com.zx.leyidui.bean.product.GuaranteedTaskInfoBean;
import com.zx.leyidui.bean.product.ProductList;
import com.zx.leyidui.bean.sign.SignBean;
import com.zx.leyidui.data.local.bean.AddressBean;
import com.zx.leyidui.data.local.bean.UserBean;
import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.data.remote.RequestBodyCreator;
import com.zx.leyidui.data.repository.AdRepository;
import com.zx.leyidui.data.repository.AddressRepository;
import com.zx.leyidui.data.repository.DictRepository;
import com.zx.leyidui.data.repository.LocationRepository;
import com.zx.leyidui.data.repository.OrderRepository;
import com.zx.leyidui.data.repository.UserRepository;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.model.AdBizTypeList;
import com.zx.leyidui.model.BannerTypes;
import com.zx.leyidui.model.InProgressOrderInviteBean;
import com.zx.leyidui.model.OrderStateDtoEnum;
import com.zx.leyidui.model.ProductDeliveryTypes;
import com.zx.leyidui.model.livedata.LiveDataCombiner;
import com.zx.leyidui.model.livedata.SingleLiveEvent;
import com.zx.leyidui.model.order.OrderBadgeNumCounter;
import com.zx.leyidui.model.response.Empty;
import com.zx.leyidui.model.response.Error;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;
import com.zx.leyidui.util.LogUtil;
import com.zx.leyidui.util.RxUtil;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

import okhttp3.RequestBody;

public class MainViewModel extends ViewModel {
    /**
     * Public and mutable, starting as true; no method in this class writes it again.
     */
    public MutableLiveData<Boolean> bannerStartLooper = new MutableLiveData<>(true);
    public final PublishSubject<Integer> refreshPublisher = PublishSubject.create();

    /**
     * Only tracks subscriptions this class starts itself, such as the void fetchers; Completables
     * returned to callers are disposed by whoever subscribes to them.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final ApiService apiService;
    private final ADApiService adApiService;
    private final AddressRepository addressRepository;
    private final UserRepository userRepository;
    private final DictRepository dictRepository;
    private final LocationRepository locationRepository;
    private final OrderRepository orderRepository;
    private AdRepository adRepository;
    /**
     * Same LiveData instance as userRepository.userBean; userObs observes it for the whole life of
     * this view model.
     */
    public final LiveData<Result<UserBean>> user;

    private final MutableLiveData<List<MainBannerBean>> _bannerData = new MutableLiveData<>();
    public LiveData<List<MainBannerBean>> bannerData = _bannerData;

    private final MutableLiveData<List<ProductList.ListVO>> _newConsumerProductList = new MutableLiveData<>();
    public LiveData<List<ProductList.ListVO>> newConsumerProductList = _newConsumerProductList;

    /**
     * Holds the first in-progress order as Success, or Empty when the list query returns none; it
     * starts as Empty, while the order-detail holder below starts with no value.
     */
    private final MutableLiveData<Result<OrderListBean.ListVO>> _progressOrder = new MutableLiveData<>(new Empty<>());
    // 进行中的订单 被邀请人
    private final MutableLiveData<Result<OrderDetailBean>> _inProgressOrderDetail = new MutableLiveData<>();
    // 进行中的订单，邀请好友打开订单保障
    private final MutableLiveData<Result<OrderInviteRecord>> _inProgressOrderInviteDetail = new MutableLiveData<>(new Empty<>());
    // 进行中订单的 订单保障任务信息
    private final MutableLiveData<Result<GuaranteedTaskInfoBean>> _guaranteedTaskInfo = new MutableLiveData<>(new Empty<>());

    /**
     * The combiner receives its sources as an array indexed in addSource order, so indices 0 to 3
     * must stay aligned with the four constructor arguments; reordering either side would pass the
     * wrong Result into each slot of InProgressOrderInviteBean.
     */
    public final LiveData<InProgressOrderInviteBean> inProgressComposeLiveData = new LiveDataCombiner<InProgressOrderInviteBean>(null)
            .allowNullValues(true)
            .addSource(_progressOrder)
            .addSource(_inProgressOrderDetail)
            .addSource(_inProgressOrderInviteDetail)
            .addSource(_guaranteedTaskInfo)
            .withCombiner(array -> new InProgressOrderInviteBean((Result<OrderListBean.ListVO>) array[0], (Result<OrderDetailBean>) array[1], (Result<OrderInviteRecord>) array[2], (Result<GuaranteedTaskInfoBean>) array[3]))
            .getResult();
    /**
     * Written by both fetchBadgeOrderNumComplete (processNum) and fetchProgressOrder (list total),
     * so whichever response is posted last decides the shown count.
     */
    public final MutableLiveData<Integer> progressOrderCountLiveData = new MutableLiveData<>(0);// 进行中的订单
    public final MutableLiveData<Integer> packagedOrderCountLiveData = new MutableLiveData<>(0);// 已打包的订单
    public final MutableLiveData<Integer> arrivedOrderCountLiveData = new MutableLiveData<>(0);// 已到货的订单

    private final MutableLiveData<List<ProductCategoryBean>> _commonProductCategory = new MutableLiveData<>();
    public LiveData<List<ProductCategoryBean>> commonProductCategory = _commonProductCategory;

    private final MutableLiveData<List<ProductCategoryBean>> _cityProductCategory = new MutableLiveData<>();
    public LiveData<List<ProductCategoryBean>> cityProductCategory = _cityProductCategory;

    private final MutableLiveData<List<GameListItem>> _gameListBeanLiveData = new MutableLiveData<>();
    public LiveData<List<GameListItem>> gameListBeanLiveData = _gameListBeanLiveData;


    private final MutableLiveData<SignBean> _signBeanLiveData = new MutableLiveData<>();
    public LiveData<SignBean> signBeanLiveData = _signBeanLiveData;

    /**
     * Pairs the reward response with a place type: getReward passes the ADRewardBean place type,
     * while getSignAdReward always passes 0.
     */
    private final SingleLiveEvent<Pair<ADRewardRes, Integer>> _rewardLiveData = new SingleLiveEvent<>();
    public final LiveData<Pair<ADRewardRes, Integer>> rewardLiveData = _rewardLiveData;


    /**
     * Also acts as a cache: once it holds any value, an Error included,
     * getNoSharedOrNoAddressOrder stops requesting for the rest of this view model's life.
     */
    private final SingleLiveEvent<Result<List<NoSharedOrNoAddressBean.ListVO>>> _noSharedOrNoAddressLivedata = new SingleLiveEvent<>();
    public final LiveData<Result<List<NoSharedOrNoAddressBean.ListVO>>> noSharedOrNoAddressLivedata = _noSharedOrNoAddressLivedata;

    /**
     * All three managers share the "adsCountDay" key and differ only in their ADTrigger;
     * resetGroup is called on each of them after its matching data is refreshed.
     */
    public final MultiAdGroupManager signAdGroupManager;
    public final SingleAdGroupManager watchAdGroupManager;
    public final SingleAdGroupManager flipCardAdGroupManager;

    /**
     * Today's watch-ad point records, replaced by fetchTodayWatchAdDataList; flipCardData below is
     * the flip-card counterpart.
     */
    public MutableLiveData<List<PointRecordWithBizType.ListVO>> watchAdData = new MutableLiveData<>();
    public MutableLiveData<List<PointRecordWithBizType.ListVO>> flipCardData = new MutableLiveData<>();
    /**
     * Used only by getTodayTime to build the day range sent to getPointRecord.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    /**
     * Mirrors addressRepository.defaultAddressAtLeastOne through addressObserver; starts as Empty
     * until the first emission is posted.
     */
    private final MutableLiveData<Result<AddressBean>> _defaultAddress = new MutableLiveData<>(new Empty<>());
    public final LiveData<Result<AddressBean>> defaultAddress = _defaultAddress;

    /**
     * True only when the user Result is Success and getAlready() returns 0; an Error, Empty or any
     * other Result posts false.
     */
    public final MutableLiveData<Boolean> userConsumerBool = new MutableLiveData<>();
    private final Observer<Result<UserBean>> userObs = new Observer<Result<UserBean>>() {
        @Override
        public void onChanged(Result<UserBean> userBeanResult) {
            // Example: a Success whose user has already == 1 posts false, and the same user with
            // already == 0 posts true.
            if (userBeanResult instanceof Success) {
                UserBean data = ((Success<UserBean>) userBeanResult).getData();
                userConsumerBool.postValue(data.getAlready() == 0);
            } else {
                userConsumerBool.postValue(false);
            }
        }
    };

    /**
     * observeForever asserts the main thread, so this view model must be constructed there.
     */
    @Inject
    public MainViewModel(@AuthClient ApiService apiService, @AuthClient ADApiService adApiService, AddressRepository addressRepository, UserRepository userRepository, DictRepository dictRepository, LocationRepository locationRepository, OrderRepository orderRepository, AdRepository adRepository) {
        this.apiService = apiService;
        this.adApiService = adApiService;
        this.addressRepository = addressRepository;
        this.userRepository = userRepository;
        this.dictRepository = dictRepository;
        this.locationRepository = locationRepository;
        this.orderRepository = orderRepository;
        this.adRepository = adRepository;
        this.user = userRepository.userBean;
        // Registered for the whole view model lifetime; onCleared removes it, otherwise the
        // repository's LiveData would keep this instance reachable.
        user.observeForever(userObs);

        signAdGroupManager = new MultiAdGroupManager(apiService, adApiService, "adsCountDay", ADTrigger.SIGN);
        watchAdGroupManager = new SingleAdGroupManager(apiService, adApiService, "adsCountDay", ADTrigger.WATCH);
        flipCardAdGroupManager = new SingleAdGroupManager(apiService, adApiService, "adsCountDay", ADTrigger.FLIP_CARD);

        // The field is declared further down and is final without an initializer, so it has to be
        // assigned here before the constructor returns.
        addressObserver = new Observer<Result<AddressBean>>() {
            @Override
            public void onChanged(Result<AddressBean> addressBeanResult) {
                _defaultAddress.postValue(addressBeanResult);
            }
        };
        // Every emission, Empty and Error included, is forwarded unchanged into _defaultAddress.
        addressRepository.defaultAddressAtLeastOne.observeForever(addressObserver);
    }


    private final Observer<Result<AddressBean>> addressObserver;

    // 置换地址失败的原因
    private final SingleLiveEvent<String> _changeOrderAddressError = new SingleLiveEvent<>();
    public final LiveData<String> changeOrderAddressError = _changeOrderAddressError;

    // 置换地址
    public void changeOrderAddress(NoSharedOrNoAddressBean.ListVO noAddressOrderData, AddressBean dataVO) {
        ChangeOrderAddressBean bean = new ChangeOrderAddressBean();
        bean.setId(noAddressOrderData.getId());
        bean.setReceiverDetailAddress(dataVO.getDetailAddress());
        bean.setReceiverAreaId(dataVO.getAreaId());
        bean.setReceiverMobile(dataVO.getMobile());
        bean.setReceiverName(dataVO.getName());
        RequestBody requestBody = RequestBodyCreator.createJson(bean);
        Disposable subscribe = apiService.changeOrderAddress(requestBody)
                .compose(RxUtil.applySchedulers())
                .subscribe(new Consumer<BaseResp<Boolean>>() {
                    @Override
                    public void accept(BaseResp<Boolean> baseRes) throws Throwable {
                        if (!baseRes.isSuccess()) {
                            // A non-success response reports the server message; an exception
                            // reports its message, which is null when the exception carries none.
                            _changeOrderAddressError.postValue(baseRes.getMsg());
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        LogUtil.e(throwable.getMessage());
                        _changeOrderAddressError.postValue(throwable.getMessage());
                    }
                });
        compositeDisposable.add(subscribe);
    }


    /**
     * Sends the new share type for the order; both the response and any error are discarded, so
     * the caller receives no result.
     */
    public void changeShareState(int orderId, int state) {
        ShareStateBean shareStateBean = new ShareStateBean();
        shareStateBean.setId(orderId);
        shareStateBean.setShareType(state);
        RequestBody json = RequestBodyCreator.createJson(shareStateBean);
        Disposable subscribe = apiService.changeSharedState(json)
                .compose(RxUtil.applySchedulers())
                .subscribe(baseRes -> {

                }, throwable -> {

                });
        compositeDisposable.add(subscribe);
    }

    /**
     * Cold Completable running the badge request on the IO scheduler; the three counts are posted
     * and it completes, while a request error flows to the subscriber.
     */
    public Completable fetchBadgeOrderNumComplete() {
        return orderRepository.fetchBadgeNum()
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(new Function<OrderBadgeNumCounter, CompletableSource>() {
                    @io.reactivex.rxjava3.annotations.NonNull
                    @Override
                    public CompletableSource apply(@io.reactivex.rxjava3.annotations.NonNull OrderBadgeNumCounter orderBadgeNumCounter) throws Throwable {
                        progressOrderCountLiveData.postValue(orderBadgeNumCounter.getProcessNum());
                        packagedOrderCountLiveData.postValue(orderBadgeNumCounter.getPackagedNum());
                        // The waiting count from the counter feeds the arrived-order LiveData.
                        arrivedOrderCountLiveData.postValue(orderBadgeNumCounter.getWaitingNum());
                        return Completable.complete();
                    }
                });
    }

    /**
     * A non-success response completes without posting, leaving the previous banner list in place.
     */
    public Completable fetchBanner() {
        return apiService.getMainBanner(BannerTypes.POSITION_MAIN)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(new Function<BaseResp<List<MainBannerBean>>, CompletableSource>() {
                    @Override
                    public CompletableSource apply(@io.reactivex.rxjava3.annotations.NonNull BaseResp<java.util.List<MainBannerBean>> listBaseResp) throws Throwable {
                        if (listBaseResp.isSuccess()) {
                            // Trims each non-empty URL in place before posting, so a URL sent with
                            // surrounding spaces reaches observers without them; null or empty
                            // URLs stay as received.
                            listBaseResp.getData().forEach(bean -> {
                                String url = bean.getUrl();
                                if (!TextUtils.isEmpty(url)) {
                                    bean.setUrl(url.trim());
                                }

                            });
                            _bannerData.postValue(listBaseResp.getData());
                        }
                        return Completable.complete();
                    }
                });


    }

    /**
     * Requests page 1 with size 10; firstOrError takes only the first response and fails if the
     * source completes without emitting.
     */
    public Completable fetchGameList() {
        return apiService.gameList(1, 10)
                .subscribeOn(Schedulers.io())
                .firstOrError()
                .flatMapCompletable(new Function<BaseResp<GameListRes>, CompletableSource>() {
                    @Override
                    public CompletableSource apply(@io.reactivex.rxjava3.annotations.NonNull BaseResp<GameListRes> listBaseResp) throws Throwable {
                        // Tests code 0 rather than isSuccess; any other code becomes an error,
                        // which refreshIntegral reports after its other sources finish.
                        if (listBaseResp.getCode() == 0) {
                            _gameListBeanLiveData.postValue(listBaseResp.getData().getList());
                            return Completable.complete();
                        } else {
                            return Completable.error(new RuntimeException("获取游戏数据失败"));
                        }
                    }
                });
    }

    /**
     * Only delegates to dictRepository.checkErrorField; nothing is fetched or posted from this
     * class.
     */
    public void fetchIntegralAll() {
        dictRepository.checkErrorField();
    }

    /**
     * Runs the request only while the list has no value; an empty list counts as a value and stops
     * later requests, while an ignored failure leaves null so the next call retries.
     */
    public void fetchNewConsumerProduct(String areaId, Double longitude, Double latitude) {
        List<ProductList.ListVO> value = _newConsumerProductList.getValue();
        // getValue does not yet see a postValue that is still pending, so two calls close together
        // can both send the request.
        if (value != null) {// 有值，不需要继续获取
            return;
        }
        // The request uses fixed arguments only; the method's parameters are not passed into it.
        Disposable disposable = apiService.getProductList(1, 4, 0, 1, null, 1)
                .compose(RxUtil.applySchedulers())
                .subscribe(new Consumer<BaseResp<ProductList>>() {
                    @Override
                    public void accept(BaseResp<ProductList> productBaseResp) throws Throwable {
                        if (productBaseResp.isSuccess()) {
                            _newConsumerProductList.postValue(productBaseResp.getData().getList());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Groups the categories by type and publishes two lists; types other than Common and SameCity
     * are dropped, and a type absent from the response leaves its LiveData with the old value.
     */
    public Completable fetchProductCategory() {
        return apiService.getProductCategory()
                .compose(RxUtil.<BaseResp<List<ProductCategoryBean>>>applySchedulers())
                .flatMapCompletable(new Function<BaseResp<List<ProductCategoryBean>>, CompletableSource>() {
                    @Override
                    public CompletableSource apply(@io.reactivex.rxjava3.annotations.NonNull BaseResp<java.util.List<ProductCategoryBean>> listBaseResp) throws Throwable {
                        if (listBaseResp.getCode() == 0) {
                            Map<Integer, List<ProductCategoryBean>> collect = listBaseResp.getData().stream().collect(Collectors.groupingBy(ProductCategoryBean::getType));
                            collect.forEach(new BiConsumer<Integer, List<ProductCategoryBean>>() {
                                @Override
                                public void accept(Integer type, List<ProductCategoryBean> dataVOS) {
                                    // Example: a response of [A common, B same-city, C common]
                                    // posts [推荐, A, C] as common and [B] as city, because a
                                    // synthetic entry with id -1 is inserted at index 0 of the
                                    // common group only.
                                    if (type == ProductDeliveryTypes.Common.type) {
                                        ProductCategoryBean vo = new ProductCategoryBean();
                                        vo.setId(-1);
                                        vo.setName("推荐");
                                        vo.setType(1);
                                        dataVOS.add(0, vo);
                                        _commonProductCategory.postValue(dataVOS);
                                    }
                                    if (type == ProductDeliveryTypes.SameCity.type) {
                                        _cityProductCategory.postValue(dataVOS);
                                    }
                                }
                            });
                        }
                        return Completable.complete();
                    }
                });
    }

    /**
     * Merges two independent branches: the first in-progress order (page 1, size 1) with its
     * follow-up requests, and the guarantee task info; mergeArray runs them in parallel, and an
     * exception in either terminates the whole Completable.
     */
    @SuppressWarnings("unchecked")
    public Completable fetchProgressOrder() {
        // The guarantee request body is built when this method is called, not when the Completable
        // is subscribed.
        Map<String, String> param = new HashMap<>();
        param.put("guaranteeId", String.valueOf(0));
        RequestBody requestBody = RequestBodyCreator.createJson(param);
        return Observable.mergeArray(apiService.getOrderList(1, 1, new int[]{OrderStateDtoEnum.Process.type})
                        .subscribeOn(Schedulers.io())
                        .flatMap(new Function<BaseResp<OrderListBean>, ObservableSource<? extends Result<?>>>() {
                            @Override
                            public ObservableSource<? extends Result<?>> apply(@io.reactivex.rxjava3.annotations.NonNull BaseResp<OrderListBean> orderListBeanBaseResp) throws Throwable {

                                // On success the list total goes to the badge count regardless of
                                // whether the list has entries.
                                if (orderListBeanBaseResp.isSuccess()) {
                                    OrderListBean data = orderListBeanBaseResp.getData();
                                    progressOrderCountLiveData.postValue(data.getTotal());
                                    List<OrderListBean.ListVO> list = data.getList();
                                    if (list != null && !list.isEmpty()) {
                                        OrderListBean.ListVO orderListVO = list.get(0);
                                        _progressOrder.postValue(new Success<>(orderListVO));
                                        // Fetches the invite record and the order detail in
                                        // parallel, wrapping each response as Success or Error so
                                        // a server-side failure is emitted as a value rather than
                                        // an exception.
                                        return Observable.mergeArray(
                                                apiService.getPointOrderInviteRecord(orderListVO.getNo())
                                                        .subscribeOn(Schedulers.io())
                                                        .flatMap(new Function<BaseResp<OrderInviteRecord>, ObservableSource<? extends Result<OrderInviteRecord>>>() {
                                                            @Override
                                                            public ObservableSource<? extends Result<OrderInviteRecord>> apply(@io.reactivex.rxjava3.annotations.NonNull BaseResp<OrderInviteRecord> orderInviteRecordBaseResp) throws Throwable {
                                                                if (orderInviteRecordBaseResp.isSuccess()) {
                                                                    return Observable.just(new Success<>(orderInviteRecordBaseResp.getData()));
                                                                } else {
                                                                    return Observable.just(new Error<>(orderInviteRecordBaseResp.getCode(), orderInviteRecordBaseResp.getMsg()));
                                                                }
                                                            }
                                                        }),
                                                apiService.getOrderDetail(orderListVO.getId(), null)
                                                        .subscribeOn(Schedulers.io())
                                                        .flatMap(new Function<BaseResp<OrderDetailBean>, ObservableSource<? extends Result<OrderDetailBean>>>() {
                                                            @Override
                                                            public ObservableSource<? extends Result<OrderDetailBean>> apply(@io.reactivex.rxjava3.annotations.NonNull BaseResp<OrderDetailBean> orderDetailBeanBaseResp) throws Throwable {
                                                                if (orderDetailBeanBaseResp.isSuccess()) {
                                                                    return Observable.just(new Success<>(orderDetailBeanBaseResp.getData()));
                                                                } else {
                                                                    return Observable.just(new Error<>(orderDetailBeanBaseResp.getCode(), orderDetailBeanBaseResp.getMsg()));
                                                                }
                                                            }
                                                        })
                                        );
                                    } else {
                                        // With no in-progress order, three holders are reset to
                                        // Empty so the combined LiveData drops stale data; the
                                        // guarantee task holder is not reset here.
                                        _progressOrder.postValue(new Empty<>());
                                        _inProgressOrderInviteDetail.postValue(new Empty<>());
                                        _inProgressOrderDetail.postValue(new Empty<>());
                                        return Observable.just(new Empty<>());
                                    }
                                } else {
                                    // A failed list response emits an Error value and leaves every
                                    // holder untouched.
                                    return Observable.just(new Error<>(orderListBeanBaseResp.getCode(), orderListBeanBaseResp.getMsg()));
                                }
                            }

                        }),
                apiService.getGuaranteeTaskInfo(requestBody)
                        .subscribeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .flatMap(new Function<BaseResp<GuaranteedTaskInfoBean>, ObservableSource<Result<GuaranteedTaskInfoBean>>>() {
                            @Override
                            public ObservableSource<Result<GuaranteedTaskInfoBean>> apply(@io.reactivex.rxjava3.annotations.NonNull BaseResp<GuaranteedTaskInfoBean> guaranteedTaskInfoBeanBase) throws Throwable {
                                if (guaranteedTaskInfoBeanBase.isSuccess()) {
                                    return Observable.just(new Success<>(guaranteedTaskInfoBeanBase.getData()));
                                } else {
                                    return Observable.just(new Error<>(guaranteedTaskInfoBeanBase.getCode(), guaranteedTaskInfoBeanBase.getMsg()));
                                }
                            }
                        })
        ).doOnNext(new Consumer<Result<?>>() {
            @Override
            public void accept(Result<?> result) throws Throwable {

                // Routes each Success by the runtime type of its data to the matching holder;
                // Error and Empty values are not posted here, so a failed sub-request keeps the
                // previous value.
                if (result instanceof Success) {
                    Object data = ((Success<?>) result).getData();

                    if (data instanceof OrderInviteRecord) {
                        OrderInviteRecord inviteRecord = (OrderInviteRecord) data;
                        _inProgressOrderInviteDetail.postValue(new Success<>(inviteRecord));
                    }
                    if (data instanceof OrderDetailBean) {
                        OrderDetailBean orderDetailBean = (OrderDetailBean) data;
                        _inProgressOrderDetail.postValue(new Success<>(orderDetailBean));
                    }
                    if (data instanceof GuaranteedTaskInfoBean) {
                        GuaranteedTaskInfoBean guaranteedTaskInfoBean = (GuaranteedTaskInfoBean) data;
                        _guaranteedTaskInfo.postValue(new Success<>(guaranteedTaskInfoBean));
                    }
                }

            }
        }).ignoreElements();


    }

    /**
     * Self-subscribing variant: posts only when the code is 0 and ignores both other codes and
     * exceptions; getSignAdReward calls it after a sign reward.
     */
    public void fetchSign() {
        Disposable subscribe = apiService.signIn()
                .compose(RxUtil.applySchedulers())
                .subscribe(new Consumer<BaseResp<SignBean>>() {
                    @Override
                    public void accept(BaseResp<SignBean> signBean) throws Throwable {
                        if (signBean.getCode() == 0) {
                            _signBeanLiveData.postValue(signBean.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                });
        compositeDisposable.add(subscribe);
    }

    /**
     * Same request as fetchSign, but a non-zero code becomes an error so refreshIntegral can
     * report it.
     */
    public Completable fetchSignComplete() {
        return apiService.signIn()
                .subscribeOn(Schedulers.io())
                .firstOrError()
                .flatMapCompletable(new Function<BaseResp<SignBean>, CompletableSource>() {
                    @Override
                    public CompletableSource apply(@io.reactivex.rxjava3.annotations.NonNull BaseResp<SignBean> signBeanBaseResp) throws Throwable {
                        if (signBeanBaseResp.getCode() == 0) {
                            _signBeanLiveData.postValue(signBeanBaseResp.getData());
                            return Completable.complete();
                        } else {
                            return Completable.error(new RuntimeException("获取签到数据失败"));
                        }
                    }
                });
    }

    /**
     * Returns the raw response stream on the IO scheduler; the caller interprets the code and data
     * itself.
     */
    public Observable<BaseResp<SignBean>> fetchSignObservable() {
        return apiService.signIn()
                .subscribeOn(Schedulers.io());
    }

    /**
     * Queries flip-card point records within today's range from getTodayTime, page 1 with size 99,
     * so records past the first 99 are not loaded.
     */
    public void fetchTodayFlipCardDataList() {
        Disposable subscribe = apiService.getPointRecord(1, 99, String.valueOf(AdBizTypeList.FlipCard.type), getTodayTime())
                .compose(RxUtil.applySchedulers())
                .subscribe(new Consumer<BaseResp<PointRecordWithBizType>>() {
                    @Override
                    public void accept(BaseResp<PointRecordWithBizType> pointRecordWithBizTypeBaseResp) throws Throwable {
                        if (pointRecordWithBizTypeBaseResp.isSuccess()) {
                            flipCardData.postValue(pointRecordWithBizTypeBaseResp.getData().getList());
                            // Runs only after a successful response, right after the new list is
                            // posted; errors are ignored and leave both the list and the group
                            // unchanged.
                            flipCardAdGroupManager.resetGroup();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                });
        compositeDisposable.add(subscribe);

    }

    public void fetchTodayWatchAdDataList() {

        // Same flow as the flip-card fetch, using the watch-ad business type and the watch-ad
        // group manager.
        Disposable subscribe = apiService.getPointRecord(1, 99, String.valueOf(AdBizTypeList.WatchAd.type), getTodayTime())
                .compose(RxUtil.applySchedulers())
                .subscribe(new Consumer<BaseResp<PointRecordWithBizType>>() {
                    @Override
                    public void accept(BaseResp<PointRecordWithBizType> pointRecordWithBizTypeBaseResp) throws Throwable {
                        if (pointRecordWithBizTypeBaseResp.isSuccess()) {
                            watchAdData.postValue(pointRecordWithBizTypeBaseResp.getData().getList());
                            watchAdGroupManager.resetGroup();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                });
        compositeDisposable.add(subscribe);
    }

    /**
     * Returns the repository's LiveData directly rather than a copy held here.
     */
    public LiveData<Result<Integer>> flipCardCountLiveData() {
        return dictRepository.flipCardCount;
    }

    public LiveData<Result<UserBean>> getLiveDataUserBean() {
        return userRepository.userBean;
    }

    public LiveData<Result<TencentLocation>> getLocationLiveData() {
        return locationRepository.locationLiveData;
    }

    /**
     * Skips the request once the event holds any value, including an Error from an earlier
     * attempt.
     */
    public Completable getNoSharedOrNoAddressOrder() {
        Result<List<NoSharedOrNoAddressBean.ListVO>> value = _noSharedOrNoAddressLivedata.getValue();
        if (value != null) {
            return Completable.complete();
        }
        return apiService.getNoSharedOrNoAddressOrder(1, 99)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(new Function<BaseResp<NoSharedOrNoAddressBean>, CompletableSource>() {
                    @Override
                    public CompletableSource apply(@io.reactivex.rxjava3.annotations.NonNull BaseResp<NoSharedOrNoAddressBean> noSharedOrNoAddressBeanBaseResp) throws Throwable {
                        // A non-success response is posted as an Error and still completes
                        // normally; only exceptions reach the subscriber as errors.
                        if (noSharedOrNoAddressBeanBaseResp.isSuccess()) {
                            _noSharedOrNoAddressLivedata.postValue(new Success<>(noSharedOrNoAddressBeanBaseResp.getData().getList()));
                        } else {
                            _noSharedOrNoAddressLivedata.postValue(new Error<>(noSharedOrNoAddressBeanBaseResp.getCode(), noSharedOrNoAddressBeanBaseResp.getMsg()));
                        }
                        return Completable.complete();
                    }
                });
    }

    /**
     * On success refreshes the matching list (place type 1 for watch-ad, 2 for flip-card, any
     * other for neither), posts the reward pair and refreshes the user; a failure becomes an error
     * carrying the server message.
     */
    public Completable getReward(ADRewardBean adRewardBean) {
        return adRepository
                .getReward(adRewardBean)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(new Function<BaseResp<ADRewardRes>, CompletableSource>() {
                    @Override
                    public CompletableSource apply(@io.reactivex.rxjava3.annotations.NonNull BaseResp<ADRewardRes> adRewardResBaseResp) throws Throwable {
                        if (adRewardResBaseResp.isSuccess()) {
                            // 刷新当日的 看广告列表，翻翻卡列表
                            if (adRewardBean.getPlaceType() == 1) {
                                // These list fetchers subscribe on their own and add to
                                // compositeDisposable, so this Completable completes without
                                // waiting for them.
                                fetchTodayWatchAdDataList();
                            } else if (adRewardBean.getPlaceType() == 2) {
                                fetchTodayFlipCardDataList();
                            }
                            _rewardLiveData.postValue(new Pair<>(adRewardResBaseResp.getData(), adRewardBean.getPlaceType()));
                            userRepository.refreshUser();
                            return Completable.complete();
                        } else {
                            return Completable.error(new RuntimeException(adRewardResBaseResp.getMsg()));
                        }
                    }
                });
    }


    /**
     * Builds a sign-in reward request from the patch flag and the transaction ids collected by the
     * caller.
     */
    public void getSignAdReward(boolean isPatch, List<String> transIds) {
        ADRewardBean bean = new ADRewardBean();
        bean.setRewardType(RewardType.QianDao.type);
        bean.setAttendanceType(isPatch);
        bean.setRequestIds(transIds);
        Disposable subscribe = adRepository
                .getReward(bean)
                .compose(RxUtil.applySchedulers())
                .subscribe(new Consumer<BaseResp<ADRewardRes>>() {
                    @Override
                    public void accept(BaseResp<ADRewardRes> adRewardResBaseResp) throws Throwable {
                        // Only code 0 triggers follow-up work: post the pair with place type 0,
                        // re-fetch sign data, refresh the user and reset the sign ad group; other
                        // codes are dropped without notice, and exceptions are only logged.
                        if (adRewardResBaseResp.getCode() == 0) {
                            _rewardLiveData.postValue(new Pair<>(adRewardResBaseResp.getData(), 0));
                            fetchSign();
                            userRepository.refreshUser();
                            signAdGroupManager.resetGroup();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        LogUtil.e(throwable.getMessage());
                    }
                });
        compositeDisposable.add(subscribe);
    }


    /**
     * Returns {start, end} of the current local day as text, using the default time zone for both
     * the Calendar and the formatter.
     */
    public String[] getTodayTime() {
        //当前日期，按照模板格式生成字符串(年月日 时分秒)
        String[] arrstr = new String[2];
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date time = calendar.getTime();

        // The same Calendar is reused for the end bound; the first Date was already captured, so
        // changing the fields here does not alter it.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        Date time2 = calendar.getTime();


        // Example: a call at any hour yields that day's "00:00:00" and "23:59:59"; the 999
        // milliseconds are dropped because the pattern has no millisecond field.
        String format = sdf.format(time);
        String format2 = sdf.format(time2);
        arrstr[0] = format;
        arrstr[1] = format2;
        return arrstr;
    }

    /**
     * Same effect as refreshUserVoid: a user refresh whose result arrives through the user
     * LiveData.
     */
    public void initUser() {
        userRepository.refreshUser();
    }

    /**
     * Removes both forever-observers so the repositories no longer reference this instance, then
     * clear disposes every tracked subscription so no callback posts into it afterwards.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        userRepository.userBean.removeObserver(userObs);
        addressRepository.defaultAddressAtLeastOne.removeObserver(addressObserver);
        watchAdGroupManager.destroy();
        flipCardAdGroupManager.destroy();
        compositeDisposable.clear();
    }

    /**
     * Runs five loaders in parallel; with mergeArray the first error cancels the rest, and
     * onErrorComplete then turns that error into plain completion, so callers cannot tell a
     * partial load from a full one.
     */
    public Completable originFetch() {
        return Completable.mergeArray(
                        fetchBanner(),
                        fetchProductCategory(),
                        fetchProgressOrder(),
                        getNoSharedOrNoAddressOrder(),
                        fetchBadgeOrderNumComplete()
                )
                .onErrorComplete();
    }

    /**
     * mergeArrayDelayError lets all four sources finish before any error is delivered, and no
     * onErrorComplete is applied, so the caller must handle the error.
     */
    public Completable refreshIntegral() {
        return Completable.mergeArrayDelayError(
                dictRepository.fetchIntegralActivityCount(),
                userRepository.refreshUserComplete(),
                fetchSignComplete(),
                fetchGameList()
        );
    }

    /**
     * Subset of originFetch without categories or the no-shared/no-address check, with the same
     * cancel-on-first-error then complete behaviour.
     */
    public Completable refreshMainPage() {
        return Completable.mergeArray(
                        fetchBanner(),
                        fetchProgressOrder(),
                        fetchBadgeOrderNumComplete()
                )
                .onErrorComplete();
    }

    /**
     * Same pair of loaders as refreshOnTakeFreeProductSuccess: the in-progress order group and the
     * badge counts, with errors swallowed.
     */
    public Completable refreshOnCreateGuaranteeTask() {
        return Completable.mergeArray(
                        fetchProgressOrder(),
                        fetchBadgeOrderNumComplete()
                )
                .onErrorComplete();
    }

    public Completable refreshOnTakeFreeProductSuccess() {
        return Completable.mergeArray(
                        fetchProgressOrder(),
                        fetchBadgeOrderNumComplete()
                )
                .onErrorComplete();
    }

    /**
     * Subscribes without adding schedulers here and discards both the list and any error; this
     * class sees addresses only through addressObserver.
     */
    public void refreshUserAddress() {
        Disposable subscribe = addressRepository.fetchRemoteAddress().subscribe(new Consumer<List<com.zx.leyidui.data.local.bean.AddressBean>>() {
            @Override
            public void accept(List<com.zx.leyidui.data.local.bean.AddressBean> addressBeans) throws Throwable {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {

            }
        });
        compositeDisposable.add(subscribe);
    }

    /**
     * Refreshes badge counts and the user in parallel on the IO scheduler; errors are turned into
     * completion.
     */
    public Completable refreshUserAndOrder() {
        return Completable
                .mergeArray(
                        fetchBadgeOrderNumComplete(),
                        userRepository.refreshUserComplete())
                .subscribeOn(Schedulers.io())
                .onErrorComplete();

    }

    public void refreshUserVoid() {
        userRepository.refreshUser();
    }

    /**
     * Requests a location unless the current value is a Success, so a null, Empty or Error value
     * triggers a new fetch.
     */
    public void requestLocation() {
        Result<TencentLocation> value = locationRepository.locationLiveData.getValue();
        if (!(value instanceof Success)) {
            locationRepository.fetchLocation();
        }
    }

    /**
     * Returns the repository's LiveData directly, like flipCardCountLiveData.
     */
    public LiveData<Result<Integer>> watchAdCountLiveData() {
        return dictRepository.watchAdCount;
    }


}
