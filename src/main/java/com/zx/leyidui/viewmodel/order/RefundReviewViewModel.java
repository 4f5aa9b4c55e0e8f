/*
 * Holds the state of one after-sale refund screen. The caller sets saleAfterOrderId and then
 * subscribes to initRemoteData, which loads the courier list and the order detail in parallel and
 * posts each outcome into its LiveData as Success or Error. refundExpressWrapperLiveData pairs
 * those two results for the view. cancelRefund and pushReturnPackageInfo both need an order detail
 * already posted as Success. Each maps the server's boolean reply to a Result and then re-fetches
 * the detail in the background: cancelRefund after any reply, pushReturnPackageInfo only on
 * Success. Those background reloads are held in compositeDisposable until onCleared.
 */
package com.zx.leyidui.viewmodel.order;

import javax.inject.Inject;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zx.leyidui.bean.BaseResp;
import com.zx.leyidui.bean.order.DeliveryExpressDto;
import com.zx.leyidui.bean.order.ReturnPackageInfoBean;
import com.zx.leyidui.bean.order.SaleAfterDto;
import com.zx.leyidui.data.local.bean.UserBean;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.data.remote.RequestBodyCreator;
import com.zx.leyidui.data.repository.OrderRepository;
import com.zx.leyidui.data.repository.UserRepository;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.model.order.RefundOrderState;
import com.zx.leyidui.model.order.RefundOrderStateVo;
import com.zx.leyidui.model.response.Empty;
import com.zx.leyidui.model.response.Error;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;
import com.zx.leyidui.util.LiveDataUtils;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.function.BiFunction;

public class RefundReviewViewModel extends ViewModel {


    private final OrderRepository orderRepository;
    private ApiService apiService;
    /**
     * This is the repository's own userBean LiveData, not a copy, so every observer here sees the
     * repository's updates.
     */
    public final LiveData<Result<UserBean>> userBeanResult;
    private final UserRepository userRepository;

    @Inject
    public RefundReviewViewModel(@AuthClient ApiService apiService, OrderRepository orderRepository, UserRepository userRepository) {
        this.apiService = apiService;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
        userBeanResult = userRepository.userBean;
    }

    /**
     * Collects the fire-and-forget detail reloads started by cancelRefund and
     * pushReturnPackageInfo, so that onCleared can dispose any that are still running.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
        super.onCleared();
    }

    // 售后订单详情
    private final MutableLiveData<Result<SaleAfterDto>> _saleAfterDetail = new MutableLiveData<>(new Empty());
    /**
     * Starts as Empty rather than null, so cancelRefund and pushReturnPackageInfo reject the call
     * until a Success has been posted.
     */
    public final LiveData<Result<SaleAfterDto>> saleAfterDetail = _saleAfterDetail;

    // 物流公司列表
    private final MutableLiveData<Result<List<DeliveryExpressDto>>> _deliveryExpressList = new MutableLiveData<>();
    public final LiveData<Result<List<DeliveryExpressDto>>> deliveryExpressList = _deliveryExpressList;

    /**
     * Must be set before fetchRefundOrderDetail is called, because the id is read when the Single
     * is built, not when it is subscribed; an unset field sends 0.
     */
    public int saleAfterOrderId;
    /**
     * Must be non-null before pushReturnPackageInfo, whose courier id is taken from it.
     */
    public DeliveryExpressDto selectedExpress;//用户确认退货物流

    public final MutableLiveData<RefundOrderStateVo> refundOrderStateVo = new MutableLiveData<>(RefundOrderStateVo.Refunding);
    public final MutableLiveData<RefundOrderState> refundOrderState = new MutableLiveData<>();

    /**
     * Pairs the latest detail and courier results into one value for the view.
     */
    public final LiveData<RefundExpressWrapper> refundExpressWrapperLiveData = LiveDataUtils.combineLiveDataSafely(
            saleAfterDetail,
            deliveryExpressList,
            new BiFunction<Result<SaleAfterDto>, Result<List<DeliveryExpressDto>>, RefundExpressWrapper>() {
                @Override
                public RefundExpressWrapper apply(Result<SaleAfterDto> saleAfterDtoResult, Result<List<DeliveryExpressDto>> listResult) {
                    // The wrapper constructor takes the list first and the detail second, the
                    // reverse of the order the sources are passed in above.
                    return new RefundExpressWrapper(listResult, saleAfterDtoResult);
                }
            },
            null
    );

    // 查询售后订单状态
    public Single<BaseResp<SaleAfterDto>> fetchRefundOrderDetail() {
        return apiService.saleAfterOrderDetail(saleAfterOrderId)
                .subscribeOn(Schedulers.io())
                .map(new Function<BaseResp<SaleAfterDto>, BaseResp<SaleAfterDto>>() {
                    @Override
                    public BaseResp<SaleAfterDto> apply(BaseResp<SaleAfterDto> saleAfterDtoBaseResp) throws Throwable {
                        // Runs on the io scheduler, hence postValue. The response is returned
                        // unchanged so callers can inspect it, but a transport error never reaches
                        // this map; only initRemoteData's doOnError posts that case.
                        if (saleAfterDtoBaseResp.isSuccess()) {
                            _saleAfterDetail.postValue(new Success<>(saleAfterDtoBaseResp.getData()));
                        } else {
                            _saleAfterDetail.postValue(new Error<>(new Exception(saleAfterDtoBaseResp.getMsg())));
                        }
                        return saleAfterDtoBaseResp;
                    }
                });
    }

    // 获取物流信息
    public Completable fetchDeliveryList() {
        return apiService.getDeliveryExpressList()
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(new Function<BaseResp<List<DeliveryExpressDto>>, CompletableSource>() {
                    @Override
                    public CompletableSource apply(BaseResp<List<DeliveryExpressDto>> listBaseResp) throws Throwable {
                        // On failure it posts an Error carrying the server code and message, and
                        // also fails the Completable so that initRemoteData's merge sees the
                        // error.
                        if (listBaseResp.isSuccess()) {
                            _deliveryExpressList.postValue(new Success<>(listBaseResp.getData()));
                            return Completable.complete();
                        } else {
                            _deliveryExpressList.postValue(new Error<>(listBaseResp.getCode(), listBaseResp.getMsg()));
                            return Completable.error(new RuntimeException(listBaseResp.getMsg()));
                        }
                    }
                });
    }


    // 初始化服务方法---获取订单信息、物流公司列表
    public Completable initRemoteData() {
        // Both requests run at once, and the merge waits for both even if one fails.
        // onErrorComplete then swallows the combined error, so subscribers only ever see
        // completion and must read any failures from the two LiveData fields. Example: the list
        // fails and the detail succeeds, so deliveryExpressList holds Error, saleAfterDetail holds
        // Success, and the Completable completes.
        return Completable.mergeArrayDelayError(
                        fetchDeliveryList(),
                        fetchRefundOrderDetail()
                                .doOnError(throwable -> _saleAfterDetail.postValue(new Error<>(throwable)))
                                .flatMapCompletable(new Function<BaseResp<SaleAfterDto>, CompletableSource>() {
                                    @Override
                                    public CompletableSource apply(BaseResp<SaleAfterDto> saleAfterDtoBaseResp) throws Throwable {
                                        if (saleAfterDtoBaseResp.isSuccess()) {
                                            if (saleAfterDtoBaseResp.getData() == null) {
                                                return Completable.error(new RuntimeException("数据为空"));
                                            } else {
                                                return Completable.complete();
                                            }
                                        } else {
                                            return Completable.error(new Exception(saleAfterDtoBaseResp.getMsg()));
                                        }
                                    }
                                })
                ).onErrorComplete();

    }

    // 取消退款
    public Single<Result<Void>> cancelRefund() {
        // Reads the current value synchronously, so the cancel depends on a detail fetched
        // earlier.
        Result<SaleAfterDto> value = _saleAfterDetail.getValue();
        if (value instanceof Success<SaleAfterDto>) {
            SaleAfterDto data = ((Success<SaleAfterDto>) value).getData();
            return apiService.cancelRefund(data.getId())
                    .map(new Function<BaseResp<Boolean>, Result<Void>>() {
                        @Override
                        public Result<Void> apply(BaseResp<Boolean> booleanBaseResp) throws Throwable {
                            // Counts as success only when the server reports success and its data
                            // flag is true.
                            if (booleanBaseResp.isSuccess() && booleanBaseResp.getData()) {
                                return new Success<>(null);
                            } else {
                                return new Error<>(booleanBaseResp.getCode(), booleanBaseResp.getMsg());
                            }
                        }
                    })
                    .doOnSuccess(new Consumer<Result<Void>>() {
                        @Override
                        public void accept(Result<Void> voidResult) throws Throwable {

                            // Reloads after every mapped reply, Error included. Errors from the
                            // reload are ignored and leave the previous detail in place.
                            Disposable subscribe = fetchRefundOrderDetail().subscribe(booleanBaseResp -> {
                            }, throwable -> {
                            });
                            compositeDisposable.add(subscribe);
                        }
                    });
        } else {
            return Single.error(new RuntimeException("订单参数错误"));
        }
    }

    // 上传退货物流信息
    public Single<Result<Void>> pushReturnPackageInfo(String trackingNum) {
        Result<SaleAfterDto> value = _saleAfterDetail.getValue();
        // Only a posted null reaches this branch; the initial Empty falls through to the final
        // else.
        if (value == null) {
            return Single.error(new RuntimeException("无效的订单信息"));
        } else if (value instanceof Success<SaleAfterDto>) {
            if (selectedExpress == null) {
                return Single.error(new RuntimeException("未选择退货的物流公司"));
            }
            if (TextUtils.isEmpty(trackingNum)) {
                return Single.error(new RuntimeException("物流单号为空"));
            }

            SaleAfterDto data = ((Success<SaleAfterDto>) value).getData();

            // The request carries the order id from the posted detail, the selected courier's id
            // and the tracking number typed by the user.
            ReturnPackageInfoBean build = ReturnPackageInfoBean.ReturnPackageInfoBeanBuilder.aReturnPackageInfoBean()
                    .withId(data.getId())
                    .withLogisticsId(selectedExpress.getId())
                    .withLogisticsNo(trackingNum)
                    .build();

            // The bean is sent as a JSON request body.
            return apiService.userReturnPackage(RequestBodyCreator.createJson(build))
                    .subscribeOn(Schedulers.io())
                    .map(new Function<BaseResp<Boolean>, Result<Void>>() {
                        @Override
                        public Result<Void> apply(BaseResp<Boolean> booleanBaseResp) throws Throwable {
                            if (booleanBaseResp.isSuccess() && booleanBaseResp.getData()) {
                                return new Success<>(null);
                            } else {
                                return new Error<>(booleanBaseResp.getCode(), booleanBaseResp.getMsg());
                            }
                        }
                    })
                    .doOnSuccess(new Consumer<Result<Void>>() {
                        @Override
                        public void accept(Result<Void> voidResult) throws Throwable {
                            // Unlike cancelRefund, this reloads only when the upload succeeded.
                            if (voidResult instanceof Success<?>) {
                                Disposable subscribe = fetchRefundOrderDetail().subscribe(booleanBaseResp -> {
                                }, throwable -> {
                                });
                                compositeDisposable.add(subscribe);
                            }
                        }
                    });
        } else {
            return Single.error(new RuntimeException("无效的商品信息"));
        }
    }

    /**
     * An immutable pair of the two results. Either field can be null, for example the list before
     * its first fetch.
     */
    public static class RefundExpressWrapper {
        private final Result<List<DeliveryExpressDto>> expressList;
        private final Result<SaleAfterDto> saleAfterDtoResult;

        public RefundExpressWrapper(Result<List<DeliveryExpressDto>> expressList, Result<SaleAfterDto> saleAfterDto) {
            this.expressList = expressList;
            this.saleAfterDtoResult = saleAfterDto;
        }

        public Result<List<DeliveryExpressDto>> getExpressList() {
            return expressList;
        }

        public Result<SaleAfterDto> getSaleAfterDtoResult() {
            return saleAfterDtoResult;
        }
    }
}
