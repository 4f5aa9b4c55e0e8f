/*
 * Backs an order invite screen. fetchOrderDetail loads an order, then loads its invite record and
 * its first item's product in parallel, and publishes each result into LiveData. Other methods
 * fetch store info and the activity rule, change the order's address or share type, and claim an
 * ad reward. Values the screen reads continuously go through LiveData, while one-shot outcomes
 * such as load failures and address changes go through the events subject. fetchInviteRecord and
 * the reward snapshot both read the order detail LiveData, so they only have data to work with
 * after fetchOrderDetail has succeeded, and subscriptions kept in disposables are cleared in
 * onCleared.
 */
package com.zx.leyidui.viewmodel.product;

import javax.inject.Inject;

import android.accounts.NetworkErrorException;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.zx.leyidui.ad.ADTrigger;
import com.zx.leyidui.ad.RewardType;
import com.zx.leyidui.ad.SingleAdGroupManager;
import com.zx.leyidui.bean.BaseResp;
import com.zx.leyidui.bean.ad.ADRewardBean;
import com.zx.leyidui.bean.ad.ADRewardRes;
import com.zx.leyidui.bean.address.AddressDto;
import com.zx.leyidui.bean.order.ChangeOrderAddressBean;
import com.zx.leyidui.bean.order.OrderDetailBean;
import com.zx.leyidui.bean.order.OrderInviteRecord;
import com.zx.leyidui.bean.order.ShareStateBean;
import com.zx.leyidui.bean.product.ProductDetailBean;
import com.zx.leyidui.bean.store.StoreInfo;
import com.zx.leyidui.data.local.bean.UserBean;
import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.data.remote.RequestBodyCreator;
import com.zx.leyidui.data.repository.AdRepository;
import com.zx.leyidui.data.repository.DictRepository;
import com.zx.leyidui.data.repository.UserRepository;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.model.ActivityEnum;
import com.zx.leyidui.model.OrderInviteAndDetailVo;
import com.zx.leyidui.model.beancobine.OIRUConbine;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;
import com.zx.leyidui.util.LiveDataUtils;
import com.zx.leyidui.util.RxUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class ProductInviteViewModel extends ViewModel {

    public final MutableLiveData<Integer> orderId = new MutableLiveData<>();

    /**
     * Holds the order from the latest successful fetchOrderDetail; fetchInviteRecord reads its
     * number, and each reward snapshot copies it, so both see null until that post has landed on
     * the main thread.
     */
    private final MutableLiveData<OrderDetailBean> _orderDetailBeanLiveData = new MutableLiveData<>();

    public final LiveData<OrderDetailBean> orderDetailBeanLiveData = _orderDetailBeanLiveData;

    /**
     * Written by fetchOrderDetail only when the zipped record is non-null, and by
     * fetchInviteRecord, which posts null when its request errors, so observers must accept null.
     */
    private final MutableLiveData<OrderInviteRecord> _orderInviteRecordLiveData = new MutableLiveData<>();

    public final LiveData<OrderInviteRecord> orderInviteRecordLiveData = _orderInviteRecordLiveData;

    private final MutableLiveData<ProductDetailBean> _productDetailLivedata = new MutableLiveData<>();

    public final LiveData<ProductDetailBean> productDetailLivedata = _productDetailLivedata;

    private final MutableLiveData<StoreInfo> _storeLiveData = new MutableLiveData<>();

    public final LiveData<StoreInfo> storeLiveData = _storeLiveData;

    //广告相关数据 ,广告获取奖励后,数据会发生变化。
    private final MutableLiveData<ADRewardRes> _rewardLiveData = new MutableLiveData<>();


    /**
     * Emits one snapshot per reward posted to the reward LiveData, combining that reward with
     * whatever order, invite record and user were current at that moment.
     */
    private final MutableLiveData<OrderDetailRewardWrapper> _orderDetailRewardWrapperLiveData = new MutableLiveData<>();

    public final LiveData<OrderDetailRewardWrapper> orderDetailRewardWrapperLiveData = _orderDetailRewardWrapperLiveData;


    private final ApiService apiService;
    private final ADApiService adApiService;
    private final AdRepository adRepository;
    private final DictRepository dictRepository;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set only when the share point was not yet a Success during construction; kept so onCleared
     * can detach it if no Success ever arrived.
     */
    private Observer<Result<Integer>> shareOrderPointObserver;
    /**
     * Built with the "adsCountDay" key and ADTrigger.POWER; getHelpReward resets its group after
     * each reward the server accepts.
     */
    public SingleAdGroupManager singleAdGroupManager = null;


    /**
     * Null until fetchActivityRule gets a response with code 0, and unchanged by later failures.
     */
    public String rule;
    /**
     * A PublishSubject, so a subscriber only receives events emitted after it subscribes; nothing
     * here replays an earlier failure or address result.
     */
    public final PublishSubject<Event> events = PublishSubject.create();
    /**
     * Combines the invite record, the user and the order detail into an OIRUConbine through its
     * constructor, with null passed as the last argument to LiveDataUtils.
     */
    public final LiveData<OIRUConbine> oIRUConbineLiveData;

    /**
     * Stays 0 until the dictionary's shareOrderPoint becomes a Success, either already at
     * construction or later through the observer.
     */
    public int shareOrderRewardPoint = 0;

    /**
     * Wires the reward observer and the combined LiveData before any fetch can run, then resolves
     * the share point either at once or through a temporary forever-observer.
     */
    @Inject
    public ProductInviteViewModel(@AuthClient ApiService apiService,
                                  @AuthClient ADApiService adApiService,
                                  DictRepository dictRepository,
                                  UserRepository userRepository,
                                  AdRepository adRepository) {
        this.apiService = apiService;
        this.adApiService = adApiService;
        this.adRepository = adRepository;
        this.dictRepository = dictRepository;

        singleAdGroupManager = new SingleAdGroupManager(apiService, adApiService, "adsCountDay", ADTrigger.POWER);

        //每次奖励观察者
        _rewardLiveData.observeForever(adRewardRes -> {
            //只额外记录一个用户的信息
            _orderDetailRewardWrapperLiveData.postValue(
                    new OrderDetailRewardWrapper(
                            _orderDetailBeanLiveData.getValue(),
                            _orderInviteRecordLiveData.getValue(),
                            adRewardRes,
                            userRepository.userBean.getValue()
                    )
            );
        });

        oIRUConbineLiveData = LiveDataUtils.combineLiveDataSafely(orderInviteRecordLiveData,
                userRepository.userBean, orderDetailBeanLiveData, OIRUConbine::new, null);

        //分享订单的积分
        Result<Integer> integerResult = dictRepository.shareOrderPoint.getValue();
        // If the dictionary already holds a Success, the point is read synchronously and no
        // observer is registered, leaving shareOrderPointObserver null.
        if (integerResult instanceof Success) {
            shareOrderRewardPoint = ((Success<Integer>) integerResult).getData();
        } else {
            shareOrderPointObserver = new Observer<Result<Integer>>() {
                @Override
                public void onChanged(Result<Integer> integerResult) {
                    if (integerResult instanceof Success) {
                        shareOrderRewardPoint = ((Success<Integer>) integerResult).getData();
                        // The observer detaches itself on the first Success, so later dictionary
                        // changes no longer overwrite the point; non-Success values leave it
                        // attached and the point at its current value.
                        dictRepository.shareOrderPoint.removeObserver(this);
                    }
                }
            };
            dictRepository.shareOrderPoint.observeForever(shareOrderPointObserver);
            // The observer is registered before dictRepository.checkErrorField() is called, so any
            // update that call triggers already reaches it.
            dictRepository.checkErrorField();
        }

    }

    /**
     * Copies the id, detail address, area id, mobile and name from the AddressDto into a
     * ChangeOrderAddressBean and posts it as JSON; a null dataVO throws before any request is
     * made.
     */
    public void changeOrderAddress(Integer orderId, AddressDto dataVO) {
        ChangeOrderAddressBean changeOrderAddressBean = new ChangeOrderAddressBean();
        changeOrderAddressBean.setId(orderId);
        changeOrderAddressBean.setReceiverDetailAddress(dataVO.getDetailAddress());
        changeOrderAddressBean.setReceiverAreaId(dataVO.getAreaId());
        changeOrderAddressBean.setReceiverMobile(dataVO.getMobile());
        changeOrderAddressBean.setReceiverName(dataVO.getName());
        apiService.changeOrderAddress(RequestBodyCreator.createJson(changeOrderAddressBean)).compose(RxUtil.applySchedulers())
                .subscribe(new Consumer<BaseResp>() {
                    @Override
                    public void accept(BaseResp baseRes) throws Throwable {
                        // Code 0 means success; any other code becomes ChangeAddressError carrying
                        // the server message.
                        if (baseRes.getCode() == 0) {
                            events.onNext(new Event.ChangeAddressSuccess());
                        } else {
                            events.onNext(new Event.ChangeAddressError(baseRes.getMsg()));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Throwable.getMessage() may be null, so ChangeAddressError.msg can be
                        // null here.
                        events.onNext(new Event.ChangeAddressError(throwable.getMessage()));
                    }
                });
    }

    /**
     * Sends the order id with the given share type; neither the response nor an error emits an
     * event or changes any LiveData.
     */
    public void changeShareState(Integer orderId, int state) {
        ShareStateBean changeOrderAddressBean = new ShareStateBean();
        changeOrderAddressBean.setId(orderId);
        changeOrderAddressBean.setShareType(state);
        apiService.changeSharedState(RequestBodyCreator.createJson(changeOrderAddressBean)).compose(RxUtil.applySchedulers())
                .subscribe(new Consumer<BaseResp>() {
                    @Override
                    public void accept(BaseResp baseRes) throws Throwable {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                });
    }

    /**
     * Requests the text for ActivityEnum.HelpWatchRule and stores it in rule only when the code is
     * 0.
     */
    public void fetchActivityRule() {
        disposables.add(apiService.getActivity(ActivityEnum.HelpWatchRule.key)
                .compose(RxUtil.applySchedulers())
                .subscribe(new Consumer<BaseResp<String>>() {
                    @Override
                    public void accept(BaseResp<String> baseActivityBean) throws Throwable {
                        if (baseActivityBean.getCode() == 0) {
                            rule = baseActivityBean.getData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                }));
    }


    /**
     * The order detail is fetched first because the invite record needs the order number and the
     * product needs the first item's spuId. A non-zero code becomes a NetworkErrorException. The
     * error handler then receives it and sends FetchInviteDataFailure.
     */
    public void fetchOrderDetail(int orderId) {

        // Each request subscribes on the io scheduler, and results are delivered on the main
        // thread; the order must load before the zip because the zip needs its number and first
        // item.
        disposables.add(apiService.getOrderDetail(orderId, null)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<BaseResp<OrderDetailBean>, ObservableSource<OrderInviteAndDetailVo>>() {

                    @Override
                    public ObservableSource<OrderInviteAndDetailVo> apply(BaseResp<OrderDetailBean> orderDetailBean) throws Throwable {
                        if (orderDetailBean.getCode() == 0) {
                            // The order is posted before the follow-up requests start, so
                            // observers get it even if the invite record or product request later
                            // fails.
                            _orderDetailBeanLiveData.postValue(orderDetailBean.getData());
                            // The zip emits only after both requests emit; if either errors, or
                            // the order has no items so get(0) throws, the chain errors and the
                            // error consumer sends FetchInviteDataFailure. Neither zipped
                            // response's code is checked, only its data.
                            return Observable.zip(apiService
                                            .getPointOrderInviteRecord(orderDetailBean.getData().getNo())
                                            .subscribeOn(Schedulers.io())
                                    , apiService.getProductDetail(Integer.valueOf(orderDetailBean.getData().getItems().get(0).getSpuId()))
                                            .subscribeOn(Schedulers.io()),
                                    new BiFunction<BaseResp<OrderInviteRecord>, BaseResp<ProductDetailBean>, OrderInviteAndDetailVo>() {
                                        @Override
                                        public OrderInviteAndDetailVo apply(BaseResp<OrderInviteRecord> orderInviteRecord, BaseResp<ProductDetailBean> productDetailBean) throws Throwable {
                                            return new OrderInviteAndDetailVo(orderInviteRecord.getData(), productDetailBean.getData());
                                        }
                                    });
                        } else {
                            // Turns a non-zero code into an error so that case ends in the same
                            // FetchInviteDataFailure path as a network error.
                            return Observable.error(new NetworkErrorException(orderDetailBean.getMsg()));
                        }
                    }

                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OrderInviteAndDetailVo>() {
                    @Override
                    public void accept(OrderInviteAndDetailVo orderInviteAndDetailVo) throws Throwable {
                        OrderInviteRecord orderInviteRecord = orderInviteAndDetailVo.getOrderInviteRecord();
                        // Null data, for example from a zipped response with a failing code, is
                        // skipped, leaving the previous value in place.
                        if (orderInviteRecord != null) {
                            _orderInviteRecordLiveData.postValue(orderInviteRecord);
                        }
                        ProductDetailBean productDetailBean = orderInviteAndDetailVo.getProductDetailBean();
                        if (productDetailBean != null) {
                            _productDetailLivedata.postValue(productDetailBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        events.onNext(new Event.FetchInviteDataFailure(throwable.getMessage()));
                    }
                }));

    }


    /**
     * Returns without a request when no order has been posted yet; otherwise reloads the record by
     * order number, posting the data on success, nothing on a non-success response and null on an
     * error.
     */
    public void fetchInviteRecord() {
        OrderDetailBean value = _orderDetailBeanLiveData.getValue();
        if (value == null) {
            return;
        }
        disposables.add(apiService.getPointOrderInviteRecord(value.getNo())
                .compose(RxUtil.applySchedulers())
                .subscribe(new Consumer<BaseResp<OrderInviteRecord>>() {
                    @Override
                    public void accept(BaseResp<OrderInviteRecord> orderInviteRecordBaseResp) throws Throwable {
                        if (orderInviteRecordBaseResp.isSuccess()) {
                            _orderInviteRecordLiveData.postValue(orderInviteRecordBaseResp.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        _orderInviteRecordLiveData.postValue(null);
                    }
                }));
    }

    /**
     * Code 0 posts the product; a non-zero code or an error emits FetchInviteDataFailure with the
     * server or throwable message.
     */
    public void fetchProductDetail(int id) {
        disposables.add(apiService.getProductDetail(id)
                .compose(RxUtil.applySchedulers())
                .subscribe(new Consumer<BaseResp<ProductDetailBean>>() {
                    @Override
                    public void accept(BaseResp<ProductDetailBean> productDetailBean) throws Throwable {
                        if (productDetailBean.getCode() == 0) {
                            _productDetailLivedata.postValue(productDetailBean.getData());
                        } else {
                            events.onNext(new Event.FetchInviteDataFailure(productDetailBean.getMsg()));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        events.onNext(new Event.FetchInviteDataFailure(throwable.getMessage()));
                    }
                }));
    }

    /**
     * Posts the store only for code 0; other codes and errors leave storeLiveData unchanged.
     */
    public void fetchStoreInfo(String deliveryTemplateId) {
        disposables.add(apiService.getStoreInfo(deliveryTemplateId)
                .compose(RxUtil.applySchedulers())
                .subscribe(new Consumer<BaseResp<StoreInfo>>() {
                    @Override
                    public void accept(BaseResp<StoreInfo> storeInfoBaseResp) throws Throwable {
                        if (storeInfoBaseResp.getCode() == 0) {
                            _storeLiveData.postValue(storeInfoBaseResp.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                }));
    }


    //广告获取奖励
    public Observable<Result<Void>> getHelpReward(Integer orderId, List<String> transIds) {
        // 验证orderId是否有效
        if (orderId == null) {
            // 可以直接返回一个错误结果，而不是抛出异常
            return Observable.error(new RuntimeException("订单号无效"));
        }
        // Builds a ZhuLiDingDan reward request for this order; a null transIds makes the ArrayList
        // copy below throw NullPointerException when the method is called.
        ADRewardBean adRewardBean = new ADRewardBean();
        adRewardBean.setRewardType(RewardType.ZhuLiDingDan.type);
        adRewardBean.setOrderId(orderId);
        // 创建transIds的防御性副本
        List<String> transIdsCopy = new ArrayList<>(transIds);
        adRewardBean.setRequestIds(transIdsCopy);
        // The returned Observable is not kept in disposables, so the caller subscribes to it and
        // owns that subscription; no request is sent before that.
        return adRepository.getReward(adRewardBean).compose(RxUtil.applySchedulers()).map(new Function<BaseResp<ADRewardRes>, Result<Void>>() {
            @Override
            public Result<Void> apply(BaseResp<ADRewardRes> adRewardResBaseResp) throws Throwable {
                // Runs on every response, accepted or not, and before the code check, so the
                // invite record is refreshed even when the reward is refused.
                fetchInviteRecord();
                if (adRewardResBaseResp.getCode() == 0) {

                    // Posting here fires the forever-observer set up in the constructor, which
                    // emits a new OrderDetailRewardWrapper.
                    _rewardLiveData.postValue(adRewardResBaseResp.getData());

                    // Only an accepted reward resets the ad group; a refused one leaves it as it
                    // was.
                    singleAdGroupManager.resetGroup();
                    return new Success<>(null);
                } else {

                    // Written fully qualified so it cannot be confused with java.lang.Error;
                    // carries the server code and message to the caller.
                    return new com.zx.leyidui.model.response.Error<>(adRewardResBaseResp.getCode(), adRewardResBaseResp.getMsg());
                }
            }
        });
    }

    /**
     * Removing shareOrderPointObserver again is harmless if it already detached itself; clearing
     * disposables ends the fetches still in flight.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (shareOrderPointObserver != null) {
            dictRepository.shareOrderPoint.removeObserver(shareOrderPointObserver);
        }
        disposables.clear();
    }

    /**
     * Immutable snapshot handed to orderDetailRewardWrapperLiveData; any of the order, invite
     * record or user fields may be null if it had not loaded when the reward arrived.
     */
    public static class OrderDetailRewardWrapper {
        private final OrderDetailBean orderDetailBean;
        private final OrderInviteRecord orderInviteRecord;
        private final ADRewardRes adRewardRes;

        private final Result<UserBean> userBeanResult;

        public OrderDetailRewardWrapper(OrderDetailBean orderDetailBean, OrderInviteRecord orderInviteRecord, ADRewardRes adRewardRes, Result<UserBean> userBeanResult) {
            this.orderDetailBean = orderDetailBean;
            this.orderInviteRecord = orderInviteRecord;
            this.adRewardRes = adRewardRes;
            this.userBeanResult = userBeanResult;
        }

        public ADRewardRes getAdRewardRes() {
            return adRewardRes;
        }

        public OrderDetailBean getOrderDetailBean() {
            return orderDetailBean;
        }

        public OrderInviteRecord getOrderInviteRecord() {
            return orderInviteRecord;
        }

        public Result<UserBean> getUserBeanResult() {
            return userBeanResult;
        }
    }


    /**
     * One-shot outcomes sent through events; subscribers tell them apart by their concrete class.
     */
    public interface Event {
        class FetchInviteDataSuccess implements Event {
        }

        /**
         * msg comes from the server or from Throwable.getMessage(), so it may be null.
         */
        class FetchInviteDataFailure implements Event {
            public String msg;

            public FetchInviteDataFailure(String msg) {
                this.msg = msg;
            }
        }

        class ChangeAddressError implements Event {
            public String msg;

            public ChangeAddressError(String msg) {
                this.msg = msg;
            }
        }

        class ChangeAddressSuccess implements Event {

        }
    }
}
