/*
 * Backs a refund order screen with a paged list of refund orders, the list of express companies
 * used when sending goods back, and actions on single orders. Lasting results reach the view
 * through LiveData holding Result values (Success, Error or Empty), and one-shot outcomes go
 * through two PublishSubjects. cancelRefund and pushReturnPackageInfo return a Completable that
 * the caller must subscribe to. Subscriptions this class starts itself are held in
 * compositeDisposable and cleared in onCleared. checkPayOrderCallback depends on payOrder having
 * stored a pay order id first.
 */
package com.zx.leyidui.viewmodel.mine;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingLiveData;

import com.zx.leyidui.bean.BaseResp;
import com.zx.leyidui.bean.order.ChangeOrderAddressBean;
import com.zx.leyidui.bean.order.DeliveryExpressDto;
import com.zx.leyidui.bean.order.OrderListBean;
import com.zx.leyidui.bean.order.PayOrderDetailDto;
import com.zx.leyidui.bean.order.ReturnPackageInfoBean;
import com.zx.leyidui.bean.order.SaleAfterListDto;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.data.remote.RequestBodyCreator;
import com.zx.leyidui.data.repository.OrderRepository;
import com.zx.leyidui.model.pay.PayChannel;
import com.zx.leyidui.model.pay.PayOrderVo;
import com.zx.leyidui.model.pay.payMachine.PayModel;
import com.zx.leyidui.model.pay.payMachine.PayState;
import com.zx.leyidui.model.response.Empty;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;
import com.zx.leyidui.paging.RefundOrdersPagingSource;
import com.zx.leyidui.util.RxUtil;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.List;

public class RefundOrderViewModel extends ViewModel {

    /**
     * Used as both the page size and the initial load size, so the first request also fetches 16
     * items.
     */
    private static final int PAGE_SIZE = 16;
    /**
     * Prefetch distance: the next page is requested once the user scrolls within 50 items of the
     * loaded edge. This is more than three pages, so loading starts well before the end is
     * reached.
     */
    private static final int DISTANCE = 50;
    private ApiService apiService;
    private OrderRepository orderRepository;
    private final LiveData<PagingData<SaleAfterListDto.ListDto>> ordersLiveData;
    /**
     * Only this class writes it, through postValue. Views observe confirmOrderLiveData, which is a
     * read-only view of the same object.
     */
    private final MutableLiveData<Result<BaseResp<Boolean>>> _confirmOrderLiveData = new MutableLiveData<>();
    public final LiveData<Result<BaseResp<Boolean>>> confirmOrderLiveData = _confirmOrderLiveData;
    /**
     * Starts as Empty so observers see a defined state before the first fetch returns. refreshList
     * fetches again whenever the value is anything other than Success.
     */
    private final MutableLiveData<Result<List<DeliveryExpressDto>>> _expressCompany = new MutableLiveData<>(new Empty());
    public final LiveData<Result<List<DeliveryExpressDto>>> expressCompany = _expressCompany;
    /**
     * Holds the user's pick for the view; pushReturnPackageInfo takes the company as an argument
     * rather than reading this.
     */
    public MutableLiveData<DeliveryExpressDto> selectedExpressCompany = new MutableLiveData<>();

    /**
     * Carries the results of changeOrderAddress. A PublishSubject delivers only to current
     * subscribers, so an event emitted while nothing is subscribed is lost.
     */
    public final PublishSubject<OrderListEvent> event = PublishSubject.create();

    /**
     * The latest source built by the Pager factory, kept so that refreshList can invalidate
     * whichever source is live.
     */
    private RefundOrdersPagingSource ordersPagingSource;

    public RefundOrderViewModel(ApiService apiService,
                                OrderRepository orderRepository) {
        this.apiService = apiService;
        this.orderRepository = orderRepository;
        // Arguments in order: page size, prefetch distance, placeholders off, initial load size,
        // and no cap on the number of items kept in memory.
        PagingConfig config = new PagingConfig(
                PAGE_SIZE,
                DISTANCE,
                false,
                PAGE_SIZE,
                Integer.MAX_VALUE
        );
        // Assigned before the Pager exists so the field is non-null even if refreshList runs
        // before the first load.
        ordersPagingSource = new RefundOrdersPagingSource(apiService);
        this.ordersLiveData = PagingLiveData.getLiveData(new Pager<>(
                config,
                () -> {
                    // Paging calls this factory again after every invalidate, and an invalidated
                    // source cannot be reused, so each call builds a fresh source and records it.
                    ordersPagingSource = new RefundOrdersPagingSource(apiService);
                    return ordersPagingSource;
                })
        );
        // Starts the express company request as soon as the view model is built, so the list is
        // usually ready by the time the user needs it.
        fetchExpressCompany();
    }

    /**
     * Static access to the mutable backing field, used by the anonymous consumers below to post
     * results.
     */
    public static MutableLiveData getMutableConfirmOrder(RefundOrderViewModel model) {
        return model._confirmOrderLiveData;
    }

    public static MutableLiveData getMutableExpressCompany(RefundOrderViewModel model) {
        return model._expressCompany;
    }

    public final PublishSubject<Result<PayOrderVo>> payInfoSubject = PublishSubject.create();
    public final PayModel payModel = new PayModel();

    /**
     * Resets the pay state machine to WaitingPay and records the pay order id before requesting
     * payment parameters, so a later checkPayOrderCallback polls this order. Success and failure
     * are both pushed to payInfoSubject as Result values, so the subject never ends with an error
     * and stays usable for the next payment.
     */
    public void payOrder(OrderListBean.ListVO listVO, PayChannel channel) {
        payModel.reset(PayState.WaitingPay);
        payModel.setPayOrderId(listVO.getPayOrderId());

        compositeDisposable.add(orderRepository.createWxOrderParams(listVO.getPayOrderId(), channel)
                .subscribe(new Consumer<Result<PayOrderVo>>() {
                               @Override
                               public void accept(Result<PayOrderVo> voidBaseResp) throws Throwable {
                                   payInfoSubject.onNext(voidBaseResp);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                payInfoSubject.onNext(new com.zx.leyidui.model.response.Error<>(throwable));
                            }
                        }));
    }

    public void confirmOrderReceiver(OrderListBean.ListVO listVO) {
        compositeDisposable.add(apiService.confirmOrderReceiver(listVO.getId())
                .compose(RxUtil.applySchedulers())
                .subscribe(new Consumer<BaseResp<Boolean>>() {
                    @Override
                    public void accept(BaseResp<Boolean> voidBaseResp) throws Throwable {
                        // Success needs both the success flag and data equal to true. A successful
                        // response carrying false is posted as an Error with the server's code and
                        // message.
                        if (voidBaseResp.isSuccess() && voidBaseResp.getData()) {
                            getMutableConfirmOrder(RefundOrderViewModel.this).postValue(new Success<>(voidBaseResp));
                        } else {
                            getMutableConfirmOrder(RefundOrderViewModel.this).postValue(new com.zx.leyidui.model.response.Error<>(voidBaseResp.getCode(), voidBaseResp.getMsg()));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        getMutableConfirmOrder(RefundOrderViewModel.this).postValue(new com.zx.leyidui.model.response.Error<>(throwable));
                    }
                })
        );
    }

    /**
     * Holds the subscriptions started by payOrder, confirmOrderReceiver, fetchExpressCompany and
     * changeOrderAddress.
     */
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposes requests still in flight so their callbacks stop posting to a cleared view
        // model. clear, unlike dispose, leaves the container able to accept new subscriptions.
        compositeDisposable.clear();
    }

    public void fetchExpressCompany() {
        // Runs on the io scheduler and never switches back to the main thread, which is why every
        // result is delivered with postValue.
        Disposable subscribe = apiService.getDeliveryExpressList()
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseResp<List<DeliveryExpressDto>>>() {
                    @Override
                    public void accept(BaseResp<List<DeliveryExpressDto>> listBaseResp) throws Throwable {
                        if (listBaseResp.isSuccess()) {
                            getMutableExpressCompany(RefundOrderViewModel.this)
                                    .postValue(new Success<>(listBaseResp.getData()));
                        } else {
                            getMutableExpressCompany(RefundOrderViewModel.this)
                                    .postValue(new com.zx.leyidui.model.response.Error<>(listBaseResp.getCode(), listBaseResp.getMsg()));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        getMutableExpressCompany(RefundOrderViewModel.this)
                                .postValue(new com.zx.leyidui.model.response.Error<>(throwable));
                    }
                });
        compositeDisposable.add(subscribe);
    }

    /**
     * Turns a failed response into an error carrying the server message. The request runs only
     * when the caller subscribes, and it is not tracked by compositeDisposable.
     */
    public Completable cancelRefund(int id) {
        return apiService.cancelRefund(id)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(new Function<BaseResp<Boolean>, CompletableSource>() {
                    @Override
                    public CompletableSource apply(BaseResp<Boolean> booleanBaseResp) throws Throwable {
                        if (booleanBaseResp.isSuccess()) {
                            return Completable.complete();
                        } else {
                            return Completable.error(new Throwable(booleanBaseResp.getMsg()));
                        }
                    }
                });
    }


    public Completable pushReturnPackageInfo(SaleAfterListDto.ListDto orderId,
                                             DeliveryExpressDto deliveryExpressDto,
                                             String expressOddNumber) {
        // Each missing input fails at once with a user-facing message before any request is built.
        // The checks run in order: order, then express company, then tracking number, where null
        // and empty both count as missing.
        if (orderId == null) {
            return Completable.error(new RuntimeException("无效的订单信息"));
        }
        if (deliveryExpressDto == null) {
            return Completable.error(new RuntimeException("未选择退货的物流公司"));
        }
        if (TextUtils.isEmpty(expressOddNumber)) {
            return Completable.error(new RuntimeException("物流单号为空"));
        }
        // The request body combines the refund order id, the chosen company's id and the tracking
        // number the user typed.
        ReturnPackageInfoBean returnPackageInfo = ReturnPackageInfoBean.ReturnPackageInfoBeanBuilder.aReturnPackageInfoBean()
                .withId(orderId.getId())
                .withLogisticsId(deliveryExpressDto.getId())
                .withLogisticsNo(expressOddNumber)
                .build();
        return apiService.userReturnPackage(
                        RequestBodyCreator.createJson(returnPackageInfo)
                )
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(new Function<BaseResp<Boolean>, CompletableSource>() {
                    @Override
                    public CompletableSource apply(BaseResp<Boolean> booleanBaseResp) throws Throwable {
                        if (booleanBaseResp.isSuccess()) {
                            return Completable.complete();
                        } else {
                            return Completable.error(new RuntimeException(booleanBaseResp.getMsg()));
                        }
                    }
                });
    }

    /**
     * A null input is ignored and sends no event. Success is judged by code 0 rather than
     * isSuccess, and both outcomes are sent through event.
     */
    public void changeOrderAddress(ChangeOrderAddressBean ca) {
        if (ca == null) {
            return;
        }
        compositeDisposable.add(orderRepository.changeOrderAddress(ca)
                .subscribe(new Consumer<BaseResp<Boolean>>() {
                    @Override
                    public void accept(BaseResp baseRes) throws Throwable {
                        if (baseRes.getCode() == 0) {
                            event.onNext(new OrderListEvent.ChangeOrderAddressSuccess());
                        } else {
                            event.onNext(new OrderListEvent.OnError(baseRes.getMsg()));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        event.onNext(new OrderListEvent.OnError(throwable.getMessage()));
                    }
                }));
    }

    public LiveData<PagingData<SaleAfterListDto.ListDto>> getOrdersLiveData() {
        return ordersLiveData;
    }

    /**
     * Invalidating makes the Pager call its factory for a new source, which reloads the list from
     * the start. Express companies are fetched again only when the current value is not Success,
     * such as the Error left by a failed first load; an existing Success list is kept.
     */
    public void refreshList() {
        if (ordersPagingSource != null) {
            ordersPagingSource.invalidate();
        }
        if (_expressCompany.getValue() == null) {
            fetchExpressCompany();
        } else if (!(_expressCompany.getValue() instanceof Success)) {
            fetchExpressCompany();
        }
    }

    /**
     * Hands polling to the repository, using the pay order id stored by the most recent payOrder
     * call.
     */
    public Observable<BaseResp<PayOrderDetailDto>> checkPayOrderCallback() {
        return orderRepository.checkPayOrderCallbackLooper(payModel.getPayOrderId(), true, 5);
    }


    /**
     * One-shot outcomes emitted by changeOrderAddress. OnError carries either the server message
     * or the exception message.
     */
    public interface OrderListEvent {
        class ChangeOrderAddressSuccess implements OrderListEvent {
        }

        class OnError implements OrderListEvent {
            public final String msg;

            public OnError(String msg) {
                this.msg = msg;
            }
        }
    }
}
